/*
 * Writes two solid PNGs, red modified at hour 0 and blue at hour 1. It opens the gallery, taps
 * position 1 (the red one under newest-first order) and starts the display screen from the intent
 * the tap fired. One test walks the delete dialog: Cancel keeps the file, while Delete removes it,
 * shows a toast, finishes the screen and leaves one gallery item after a resume. The other checks
 * that sharing an open creation reuses its file.
 */
package com.cynolio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.*;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.*;

import com.talrevel.image.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.*;

import java.io.File;

import solitude.fullaadharcardmakerprank.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageDisplayScreen1Test {

	File older;
	ActivityController<ViewCreationScreenSaved> gallery;
	ImageDisplayScreen1 screen;

	/**
	 * Reads pixel (20, 20) of the bitmap an ImageView shows. The test PNGs are 40 by 40 and a
	 * single colour, so any inner point gives that colour.
	 */
	static int shownColor(Activity screen, int image) {
		return ((BitmapDrawable) ((ImageView) screen.findViewById(image)).getDrawable()).getBitmap().getPixel(20, 20);
	}

	static void press(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Button handlers run through the main looper, so it is idled before the effect is
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Before
	public void openSecondCreation() throws Exception {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
		older = ViewCreationScreenSavedTest.savedPng("old.png", Color.RED, 0);
		ViewCreationScreenSavedTest.savedPng("new.png", Color.BLUE, 1);
		gallery = Robolectric.buildActivity(ViewCreationScreenSaved.class).setup();
		((GridView) gallery.get().findViewById(R.id.gv_viewcreation)).performItemClick(null, 1, 1);
		screen = Robolectric.buildActivity(ImageDisplayScreen1.class, shadowOf(gallery.get()).getNextStartedActivity()).setup().get();
		assertEquals(Color.RED, shownColor(screen, R.id.display_image));
	}

	@Test
	public void deleteAsksFirstThenRemovesTheFile() {
		screen.findViewById(R.id.btn_delete).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_NEGATIVE);
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertTrue(older.exists());

		screen.findViewById(R.id.btn_delete).performClick();
		press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
		assertFalse(older.exists());
		assertEquals("Creation deleted.", ShadowToast.getTextOfLatestToast());
		assertTrue(screen.isFinishing());
		// Pausing and resuming makes the gallery read its folder again, so the deleted file drops
		// out.
		gallery.pause().resume();
		assertEquals(1, ((GridView) gallery.get().findViewById(R.id.gv_viewcreation)).getCount());
	}

	@Test
	public void shareSendsTheSavedFileWithoutSavingAnother() {
		screen.findViewById(R.id.btn_share).performClick();
		Activity_SharePic share = Robolectric.buildActivity(Activity_SharePic.class,
				shadowOf(screen).getNextStartedActivity()).setup().get();
		// Still two files, so opening share from this screen saved nothing new.
		assertEquals(2, older.getParentFile().list().length);
		assertEquals(Color.RED, shownColor(share, R.id.share_image));
		share.findViewById(R.id.btn_share_pic).performClick();
		Intent send = shadowOf(share).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Uri.fromFile(older), send.getParcelableExtra(Intent.EXTRA_STREAM));
	}
}
