/*
 * Non-cancelable, untitled, translucent dialog showing an animated progress image and an optional
 * message. The dialog is built once in the constructor and can then be shown and dismissed
 * repeatedly. The context must be an Activity, because its layout inflater is used.
 */
package com.talrevel.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import solitude.fullaadharcardmakerprank.R;

public class LoadingDialog {
	private Dialog dialog;
	private TextView messageText;
	private ImageView progressImage;
	private AnimationDrawable animation;
	private Context context;

	public LoadingDialog(Context context) {
		this.context = context;
		setupDialog();
	}

	/** Sets up dialog */
	@SuppressLint("InflateParams")
	private void setupDialog() {
		dialog = new Dialog(context, android.R.style.Theme_Translucent);
		dialog.getWindow().setLayout(LayoutParams.WRAP_CONTENT,
				LayoutParams.WRAP_CONTENT);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// process_dialog must hold imageview_progress with an AnimationDrawable as its drawable,
		// or the cast below throws.
		dialog.setContentView(((Activity) context).getLayoutInflater().inflate(
				R.layout.process_dialog, null));
		dialog.setCancelable(false);
		progressImage = (ImageView) dialog.findViewById(R.id.imageview_progress);
		messageText = (TextView) dialog.findViewById(R.id.textview_text);
		animation = (AnimationDrawable) progressImage.getDrawable();
		// The callback lets the animation redraw the image view; setVisible with restart true
		// resets it to the first frame.
		animation.setCallback(progressImage);
		animation.setVisible(true, true);
	}

	/** Shows the loading dialog */
	public void show() {
		// Calling show while the dialog is already showing does nothing, so the animation is not
		// restarted.
		if (animation != null && !dialog.isShowing()) {
			animation.start();
			dialog.show();
		}
	}

	/** Sets a text message in a dialog */
	public void setMessage(String text) {
		if (messageText != null) {
			// Made visible on each message, so the text appears even if the layout starts it
			// hidden.
			messageText.setVisibility(View.VISIBLE);
			messageText.setText(text);
		}
	}

	/** dismiss the loading dialog */
	public void dismiss() {
		if (animation != null) {
			animation.stop();
		}
		// Dismiss runs even when the dialog is not showing.
		dialog.dismiss();
	}
}
