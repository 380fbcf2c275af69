/*
 * Opens the link in SavedImageApp.moreAppsUrl with a VIEW intent from the photo-pick screen.
 */
package com.cynolio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.talrevel.image.SavedImageApp;

class MoreAppsClickListener implements View.OnClickListener {

	final PhotoPickScreen screen;
	
	MoreAppsClickListener(PhotoPickScreen ref) { screen = ref; }
	
	@Override
	public void onClick(View v) {
		try
		{
		Intent i = new Intent(Intent.ACTION_VIEW, Uri.parse(SavedImageApp.moreAppsUrl));

		// The inner catch handles only the case where no installed app can take the link, showing
		// a long toast; any other exception reaches the outer catch and is dropped.
		try {
		         screen.startActivity(i);
		} catch (ActivityNotFoundException e) {
	          Toast.makeText(screen,"You don't have Google Play installed OR Internet connection",Toast.LENGTH_LONG).show();
		}
		}
		catch(Exception ex) {}
	}

}
