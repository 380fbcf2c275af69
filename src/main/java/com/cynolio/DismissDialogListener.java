package com.cynolio;

import android.app.Dialog;
import android.view.View;

/**
 * Button handler that dismisses the dialog given at construction.
 */
class DismissDialogListener implements View.OnClickListener {

	final PhotoPickScreen screen;
	private final Dialog dialog;

	DismissDialogListener(PhotoPickScreen dialogClass, Dialog dialog) {
		this.screen = dialogClass;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
