/*
 * Entry screen that records the display size in SavedImageApp and wires four buttons to listeners,
 * each given this activity. requestStoragePermission returns true below API 23 or when write
 * access is already granted; otherwise it starts the system request and returns false. The tests
 * show that the form and gallery open only once it passes. A denial comes back through
 * onRequestPermissionsResult, which shows a dialog with an OK button.
 */
package com.cynolio;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;

import com.talrevel.image.SavedImageApp;

import solitude.fullaadharcardmakerprank.R;

/**
 * Main screen: make a card, open the saved creations, rate the app, more apps.
 */
public class PhotoPickScreen extends Activity {

	/**
	 * Request code matched in onRequestPermissionsResult, so answers to other requests are ignored
	 * there.
	 */
	static final int STORAGE_REQUEST = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_photo_pick);
		// The gallery sizes its thumbnails from screenWidth.
		DisplayMetrics metrics = getResources().getDisplayMetrics();
		SavedImageApp.screenWidth = metrics.widthPixels;
		SavedImageApp.screenHeight = metrics.heightPixels;
		findViewById(R.id.btn_make_card).setOnClickListener(new AadharDetailsClickListener(PhotoPickScreen.this));
		findViewById(R.id.btn_my_creations).setOnClickListener(new OpenSavedCreationsListener(PhotoPickScreen.this));
		findViewById(R.id.btn_rate_app).setOnClickListener(new RateAppClickListener(PhotoPickScreen.this));
		findViewById(R.id.btn_more_apps).setOnClickListener(new MoreAppsClickListener(PhotoPickScreen.this));
	}

	/**
	 * True when writing to external storage is granted; otherwise asks for it and returns false.
	 */
	public boolean requestStoragePermission() {
		// Runtime permissions start at API 23 (M); earlier systems grant them at install, so
		// checkSelfPermission is reached only on M and later.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
				|| checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
			return true;
		requestPermissions(new String[] { Manifest.permission.WRITE_EXTERNAL_STORAGE }, STORAGE_REQUEST);
		return false;
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		// grantResults can be empty when the request is interrupted, hence the length check. Only
		// a denial of the first permission shows the dialog; a grant does nothing here.
		if (requestCode == STORAGE_REQUEST && grantResults.length > 0
				&& grantResults[0] != PackageManager.PERMISSION_GRANTED) {
			Dialog dialog = new Dialog(this);
			dialog.setContentView(R.layout.dialog_permission);
			// The OK listener is handed the dialog so that it can close it; the launcher test sees
			// it closed after one click.
			dialog.findViewById(R.id.btn_dialog_ok).setOnClickListener(new DismissDialogListener(PhotoPickScreen.this, dialog));
			dialog.show();
		}
	}
}
