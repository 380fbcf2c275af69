/*
 * Button handler for the delete dialog that only cancels the dialog, leaving the file alone;
 * DeleteFileListener is the confirming handler under the same owner.
 */
package com.cynolio;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

	final DeleteClickListener owner;
		CancelDialogListener(DeleteClickListener ref) { owner = ref;  }
		
		@Override
		public void onClick(DialogInterface dialog, int which) {
			dialog.cancel();
		}

	}
