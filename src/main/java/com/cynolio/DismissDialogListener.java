/*
 * Click handler that dismisses the dialog given at construction; the click touches only that
 * dialog, not the photo-pick screen reference.
 */
package com.cynolio;

import android.app.Dialog;
import android.view.View;

class DismissDialogListener implements View.OnClickListener {

	final PhotoPickScreen screen;
	private final Dialog dialog;

	DismissDialogListener(PhotoPickScreen ref, Dialog dialog) {
		this.screen = ref;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
