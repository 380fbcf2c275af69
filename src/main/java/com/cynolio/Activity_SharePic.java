/*
 * Shows a card image and lets the user share it. When sharePicMode is 1 it reuses the path of the
 * creation open in ImageDisplayScreen1. Any other mode first writes SavedImageApp.bitmap as a new
 * PNG into the gallery's saved folder and uses that path. The resulting sharedPath is decoded for
 * the preview and read later by ShareImageClickListener.
 */
package com.cynolio;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;

import com.talrevel.image.LoadingDialog;
import com.talrevel.image.SavedImageApp;
import com.talrevel.image.ViewCreationScreenSaved;

import java.io.File;
import java.io.FileOutputStream;

import solitude.fullaadharcardmakerprank.R;

/**
 * Share screen. In mode 1 it shows the saved creation at ImageDisplayScreen1.imagePath; otherwise
 * it first saves SavedImageApp.bitmap as a new PNG in the gallery's folder.
 */
public class Activity_SharePic extends Activity {

	/**
	 * Absolute path of the PNG that is shown and shared. It is set in onCreate before the share
	 * listener exists.
	 */
	String sharedPath;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_share_pic);
		if (SavedImageApp.sharePicMode == 1) {
			sharedPath = ImageDisplayScreen1.imagePath;
		} else {
			// The loading dialog wraps a save that runs on the main thread; the card test checks
			// that it ends dismissed.
			LoadingDialog loading = new LoadingDialog(this);
			loading.show();
			sharedPath = saveCard();
			loading.dismiss();
		}
		ImageView image = (ImageView) findViewById(R.id.share_image);
		image.setImageBitmap(BitmapFactory.decodeFile(sharedPath));
		findViewById(R.id.btn_share_pic).setOnClickListener(new ShareImageClickListener(Activity_SharePic.this));
	}

	private String saveCard() {
		File folder = ViewCreationScreenSaved.savedFolder(this);
		folder.mkdirs();
		// The file name comes from the current time in milliseconds, e.g. card_1234.png, so each
		// save makes a new file rather than replacing an old one.
		File file = new File(folder, "card_" + System.currentTimeMillis() + ".png");
		try
		{
		FileOutputStream out = new FileOutputStream(file);
		// PNG is lossless and ignores the quality value, so the decoded file matches the drawn
		// bitmap pixel for pixel.
		SavedImageApp.bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
		// Let the media store know of the new file
		sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
		}
		catch(Exception ex) {}
		return file.getAbsolutePath();
	}
}
