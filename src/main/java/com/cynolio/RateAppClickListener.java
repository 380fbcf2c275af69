/*
 * Sends the user to this app's own store page, built as a market details link from the running
 * package name.
 */
package com.cynolio;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

class RateAppClickListener implements View.OnClickListener {

	final PhotoPickScreen screen;
	
	RateAppClickListener(PhotoPickScreen ref) { screen = ref; }
	
	@Override
	public void onClick(View v) {
		try
		{
		Uri uri = Uri.parse("market://details?id=" + screen.getPackageName());
		Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

		try {
		         screen.startActivity(goToMarket);
		} catch (ActivityNotFoundException e) {
	          Toast.makeText(screen,"You don't have Google Play installed",Toast.LENGTH_LONG).show();
		}
		}
		catch(Exception ex) { }
	}

}
