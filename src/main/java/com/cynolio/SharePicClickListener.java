/*
 * From the image display screen, sets the shared sharePicMode to 1 and then opens
 * Activity_SharePic.
 */
package com.cynolio;

import android.content.Intent;
import android.view.View;

import com.talrevel.image.SavedImageApp;

class SharePicClickListener implements View.OnClickListener {

	final ImageDisplayScreen1 screen;
	
	SharePicClickListener(ImageDisplayScreen1 ref) { screen = ref; }
	
	@Override
	public void onClick(View v) {
		try
		{
		// Set before startActivity so the value is already in place when the share screen is
		// created.
		SavedImageApp.sharePicMode = 1;
			Intent intent = new Intent(screen, Activity_SharePic.class);
			screen.startActivity(intent);
			
		}
		catch(Exception ex) {}
	}

}
