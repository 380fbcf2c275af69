/*
 * On a click, shows a confirm dialog over the display screen. Its Delete button runs
 * DeleteFileListener and its Cancel button runs CancelDialogListener, and each is handed this
 * listener.
 */
package com.cynolio;

import android.app.AlertDialog;
import android.view.View;

/**
 * Asks before the shown creation is deleted.
 */
class DeleteClickListener implements View.OnClickListener {

	final ImageDisplayScreen1 screen;

	DeleteClickListener(ImageDisplayScreen1 ref) { screen = ref; }

	@Override
	public void onClick(View v) {
		try
		{
		new AlertDialog.Builder(screen)
				.setMessage("Delete this creation?")
				.setPositiveButton("Delete", new DeleteFileListener(this))
				.setNegativeButton("Cancel", new CancelDialogListener(this))
				.show();
		}
		catch(Exception ex) {}
	}

}
