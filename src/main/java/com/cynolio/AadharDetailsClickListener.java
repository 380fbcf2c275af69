/*
 * Opens the Aadhar_Details screen from the photo-pick screen, but only when that screen's
 * requestStoragePermission returns true; any exception during the click is dropped.
 */
package com.cynolio;

import android.content.Intent;
import android.view.View;

class AadharDetailsClickListener implements View.OnClickListener {

	final PhotoPickScreen screen;
	
	AadharDetailsClickListener(PhotoPickScreen ref) { screen = ref; }
	
	@Override
	public void onClick(View v) {
		try
		{
		if (screen.requestStoragePermission()) {
			
			Intent intent = new Intent(screen, Aadhar_Details.class);
			screen.startActivity(intent);
			
		}
		}
		catch(Exception ex) {}
	}

}
