package com.cynolio;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.widget.EditText;

import com.talrevel.image.SavedImageApp;

/**
 * Draws the card from the form's fields and opens the share screen, which saves it.
 */
class MakeCardClickListener implements View.OnClickListener {

	final Aadhar_Details screen;

	MakeCardClickListener(Aadhar_Details ref) { screen = ref; }

	@Override
	public void onClick(View v) {
		try
		{
		Bitmap card = Bitmap.createBitmap(900, 80 + 44 * Aadhar_Details.LABELS.length, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(card);
		canvas.drawColor(Color.rgb(255, 243, 224));
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setColor(Color.BLACK);
		paint.setTextSize(32);
		for (int i = 0; i < Aadhar_Details.LABELS.length; i++) {
			canvas.drawText(Aadhar_Details.LABELS[i] + ": " + ((EditText) screen.fields.get(i)).getText(),
					40, 70 + 44 * i, paint);
		}
		SavedImageApp.bitmap = card;
		// Any mode but 1 makes the share screen save the card as a new creation.
		SavedImageApp.sharePicMode = 0;
		screen.startActivity(new Intent(screen, Activity_SharePic.class));
		}
		catch(Exception ex) {}
	}

}
