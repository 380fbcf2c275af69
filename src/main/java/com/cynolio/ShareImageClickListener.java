/*
 * Builds an ACTION_SEND intent of type image/png, with a file URI for the screen's sharedPath as
 * EXTRA_STREAM. It then starts that intent wrapped in a chooser titled "Share card".
 */
package com.cynolio;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import java.io.File;

/**
 * Sends the shown PNG through the system's chooser.
 */
class ShareImageClickListener implements View.OnClickListener {

	final Activity_SharePic screen;

	ShareImageClickListener(Activity_SharePic ref) { screen = ref; }

	@Override
	public void onClick(View v) {
		try
		{
		Intent share = new Intent(Intent.ACTION_SEND);
		share.setType("image/png");
		share.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(new File(screen.sharedPath)));
		screen.startActivity(Intent.createChooser(share, "Share card"));
		}
		catch(Exception ex) {}
	}

}
