/*
 * Checks the launcher screen through its buttons. start resolves the launcher activity from the
 * package manager, and next presses a button and returns the intent that press started, or null.
 * The tests check the four button captions. They check that the form and gallery open only after
 * storage is granted, and that a denial shows a dialog that OK closes. They also check that the
 * store buttons open links or show a toast when nothing handles them.
 */
package com.cynolio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.Button;

import com.talrevel.image.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import solitude.fullaadharcardmakerprank.R;

@RunWith(RobolectricTestRunner.class)
public class PhotoPickScreenTest {

	static final String STORAGE = android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

	/** Starts the manifest's launcher activity, as the README's start command does. */
	public static Activity start() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent's component names the activity the manifest marks as launcher, which
		// is then built by class name.
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		return Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
	}

	static Intent next(Activity screen, int button) {
		screen.findViewById(button).performClick();
		// getNextStartedActivity removes the intent it returns, so each call sees only newer
		// starts, and it gives null when nothing was started.
		return shadowOf(screen).getNextStartedActivity();
	}

	@Test
	public void startsLauncherWithItsFourButtons() throws Exception {
		Activity screen = start();
		assertTrue(screen.getApplication() instanceof SavedImageApp);
		// The captions are joined into one printed line and compared whole, so any changed class
		// name or caption shows in a single message.
		String words = screen.getClass().getName() + " shows:";
		for (int id : new int[] { R.id.btn_make_card, R.id.btn_my_creations, R.id.btn_rate_app, R.id.btn_more_apps })
			words += " [" + ((Button) screen.findViewById(id)).getText() + "]";
		System.out.println(words);
		assertEquals("com.cynolio.PhotoPickScreen shows: [Make a card] [My creations] [Rate the app] [More apps]", words);
	}

	@Test
	public void screensOpenOnlyWithStoragePermission() throws Exception {
		Activity screen = start();
		// Only the permission request starts.
		assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, next(screen, R.id.btn_my_creations).getAction());
		// Nothing else was started: without the permission the button only fires the request.
		assertNull(shadowOf(screen).getNextStartedActivity());
		assertEquals(STORAGE, shadowOf(screen).getLastRequestedPermission().requestedPermissions[0]);
		// Called by hand with a denial, as the system does after the user refuses.
		screen.onRequestPermissionsResult(PhotoPickScreen.STORAGE_REQUEST, new String[] { STORAGE },
				new int[] { PackageManager.PERMISSION_DENIED });
		Dialog refused = ShadowDialog.getLatestDialog();
		assertTrue(refused.isShowing());
		refused.findViewById(R.id.btn_dialog_ok).performClick();
		assertFalse(refused.isShowing());

		shadowOf(screen.getApplication()).grantPermissions(STORAGE);
		assertEquals(Aadhar_Details.class.getName(), next(screen, R.id.btn_make_card).getComponent().getClassName());
		assertEquals(ViewCreationScreenSaved.class.getName(), next(screen, R.id.btn_my_creations).getComponent().getClassName());
	}

	@Test
	public void storeLinksOpenOrToast() throws Exception {
		Activity screen = start();
		// The rate link targets the store page of the app's own package name.
		assertEquals("market://details?id=solitude.fullaadharcardmakerprank", next(screen, R.id.btn_rate_app).getDataString());
		assertEquals(SavedImageApp.moreAppsUrl, next(screen, R.id.btn_more_apps).getDataString());
		// With activity checking on, startActivity throws when no activity resolves the intent,
		// which drives the listeners' toast fallback.
		shadowOf(screen.getApplication()).checkActivities(true);
		assertNull(next(screen, R.id.btn_rate_app));
		assertEquals("You don't have Google Play installed", ShadowToast.getTextOfLatestToast());
		assertNull(next(screen, R.id.btn_more_apps));
		assertEquals("You don't have Google Play installed OR Internet connection", ShadowToast.getTextOfLatestToast());
	}
}
