/*
 * Opens the saved-creations gallery, ViewCreationScreenSaved, from the photo-pick screen, but only
 * once requestStoragePermission returns true, because that gallery lists files on external
 * storage.
 */
package com.cynolio;

import android.content.Intent;
import android.view.View;

import com.talrevel.image.ViewCreationScreenSaved;

class OpenSavedCreationsListener implements View.OnClickListener {

	final PhotoPickScreen screen;
	
	OpenSavedCreationsListener(PhotoPickScreen ref) { screen = ref; }
	
	@Override
	public void onClick(View v) {
		try
		{
		if (screen.requestStoragePermission()) {
			
			Intent intent = new Intent(screen, ViewCreationScreenSaved.class);
			screen.startActivity(intent);
			
		}
		}
		catch(Exception ex) {}
	}

}
