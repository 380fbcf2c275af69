/*
 * Confirm handler of the delete dialog. It deletes the image named by the static
 * ImageDisplayScreen1.imagePath, tells the media store, and then closes the owning display screen.
 * The path comes from that shared static, so it must be set before the dialog is confirmed.
 */
package com.cynolio;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.widget.Toast;

import java.io.File;

class DeleteFileListener implements DialogInterface.OnClickListener {

	final DeleteClickListener owner;
	DeleteFileListener(DeleteClickListener ref) { owner = ref;  }
	
	@SuppressLint("InlinedApi")
	@Override
	public void onClick(DialogInterface dialog, int which) {
		try
		{
		
		// A missing path or a directory skips deletion entirely but still falls through to close
		// the screen below.
		if (new File(ImageDisplayScreen1.imagePath).isFile()) {
            // A failed delete keeps the screen open and says so.
            if (!new File(ImageDisplayScreen1.imagePath).delete()) {
            	Toast.makeText(owner.screen, "Creation could not be deleted.", Toast.LENGTH_SHORT).show();
            	dialog.cancel();
            	return;
            }
            // Let the media store know the file is gone
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            	owner.screen.sendBroadcast(new Intent(
                       Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                       Uri.fromFile(new File(ImageDisplayScreen1.imagePath))));
           }
           // Older systems get a media-mounted broadcast for the whole external storage root, not
           // a scan of the single file.
           if (Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT) {
            	owner.screen.sendBroadcast(new Intent(Intent.ACTION_MEDIA_MOUNTED, Uri.parse("file://"
                       + Environment.getExternalStorageDirectory())));
           }
            
           Toast.makeText(owner.screen, "Creation deleted.", Toast.LENGTH_SHORT).show();
        }
		// Reached after a successful delete or when there was no file; an exception anywhere above
		// lands in the empty catch and leaves the screen open.
		owner.screen.finish();
		dialog.cancel();
		}
		catch(Exception ex) {}
	}

}
