package com.cynolio;

import android.app.Activity;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.widget.ImageView;

import solitude.fullaadharcardmakerprank.R;

/**
 * One saved creation: shows it, shares it or deletes it.
 */
public class ImageDisplayScreen1 extends Activity {

	/**
	 * Set by ImageItemClickListener; DeleteFileListener and the share screen read it.
	 */
	public static String imagePath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_image_display);
		ImageView image = (ImageView) findViewById(R.id.display_image);
		image.setImageBitmap(BitmapFactory.decodeFile(getIntent().getStringExtra("imgPath")));
		findViewById(R.id.btn_share).setOnClickListener(new SharePicClickListener(ImageDisplayScreen1.this));
		findViewById(R.id.btn_delete).setOnClickListener(new DeleteClickListener(ImageDisplayScreen1.this));
	}
}
