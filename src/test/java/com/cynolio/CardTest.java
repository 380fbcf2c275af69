/*
 * Drives the whole card flow through real screens: launcher, form, share screen and gallery.
 * makeCard edits the name and card-number fields, presses the make button and builds the share
 * screen from the intent that press started; that build writes the PNG. The test checks the saved
 * file, the preview, the closed loading dialog and the chooser's payload. It then checks that a
 * second card lists ahead of the first in the gallery.
 */
package com.cynolio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.*;
import android.net.Uri;
import android.os.Environment;
import android.widget.*;

import com.talrevel.image.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

import solitude.fullaadharcardmakerprank.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CardTest {

	/** From the main screen: types the name and card number into the form and presses its button. */
	static Activity_SharePic makeCard(String name, String number) throws Exception {
		Activity main = PhotoPickScreenTest.start();
		// Granted before any button press, because the launcher opens the form only with storage
		// allowed.
		shadowOf(main.getApplication()).grantPermissions(PhotoPickScreenTest.STORAGE);
		Aadhar_Details form = Robolectric.buildActivity(Aadhar_Details.class,
				PhotoPickScreenTest.next(main, R.id.btn_make_card)).setup().get();
		LinearLayout fields = (LinearLayout) form.findViewById(R.id.details_form);
		// Labels and fields alternate: the name is the second field, the card number the fourth.
		assertEquals(SavedImageApp.sampleName, ((EditText) fields.getChildAt(3)).getText().toString());
		((EditText) fields.getChildAt(3)).setText(name);
		((EditText) fields.getChildAt(7)).setText(number);
		// Building the share screen runs its onCreate, which writes the PNG, so the file exists
		// once this returns.
		return Robolectric.buildActivity(Activity_SharePic.class, PhotoPickScreenTest.next(form, R.id.btn_make_card)).setup().get();
	}

	@Test
	public void makesSavesListsAndSharesCards() throws Exception {
		Activity_SharePic first = makeCard("Asha Verma", "4321-8765-0001");
		File[] saved = new File(Environment.getExternalStorageDirectory(), "DCIM/ID Card Maker/saved").listFiles();
		assertEquals(1, saved.length);
		// The PNG holds the card that was drawn, and the share screen shows it.
		Bitmap card = SavedImageApp.bitmap;
		// sameAs compares size, config and every pixel, so the file must hold exactly the drawn
		// card.
		assertTrue(BitmapFactory.decodeFile(saved[0].getPath()).sameAs(card));
		assertTrue(((android.graphics.drawable.BitmapDrawable) ((ImageView) first.findViewById(R.id.share_image))
				.getDrawable()).getBitmap().sameAs(card));
		// The latest dialog is expected to be the loading one shown around the save.
		assertTrue(shadowOf(ShadowDialog.getLatestDialog()).hasBeenDismissed());

		// The chooser wraps the real send intent in its EXTRA_INTENT extra.
		Intent chooser = PhotoPickScreenTest.next(first, R.id.btn_share_pic);
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/png", send.getType());
		assertEquals(Uri.fromFile(saved[0]), send.getParcelableExtra(Intent.EXTRA_STREAM));

		makeCard("Ravi Kumar", "9999-0000-1111");
		// Different text draws a different bitmap, which shows that SavedImageApp.bitmap was
		// replaced by the second card.
		assertFalse(card.sameAs(SavedImageApp.bitmap));
		GridView grid = (GridView) Robolectric.buildActivity(ViewCreationScreenSaved.class).setup().get()
				.findViewById(R.id.gv_viewcreation);
		assertEquals(2, grid.getCount());
		// Newest first: position 0 is the second card and position 1 the first.
		assertEquals(saved[0].getPath(), ((ImageItem) grid.getAdapter().getItem(1)).getPath());
	}
}
