/*
 * Checks the saved-creations gallery against files written straight into its folder. savedPng
 * writes a 40 by 40 single-colour PNG and sets its modified time, so each test controls the sort
 * order. firstThumbnailShows polls, because the image loader fills thumbnails after the screen is
 * set up. One test covers listing, order, date text, thumbnails, the interstitial after a tap and
 * reopening after destroy. The other covers an unlistable folder, no network and a creation added
 * while the screen is paused.
 */
package com.talrevel.image;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.*;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.*;
import android.view.View;
import android.widget.*;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.io.*;
import java.text.SimpleDateFormat;
import java.util.Date;

import solitude.fullaadharcardmakerprank.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ViewCreationScreenSavedTest {

	@Before
	public void grantStorage() {
		shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	/** Writes a solid PNG into the gallery's folder, modified the given hours after a fixed time. */
	public static File savedPng(String name, int color, int hours) throws Exception {
		// Same folder the share screen saves cards into, under emulated external storage.
		File file = new File(Environment.getExternalStorageDirectory(), "DCIM/ID Card Maker/saved/" + name);
		// Creates the folder chain on first use and does nothing once it exists.
		file.getParentFile().mkdirs();
		Bitmap picture = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
		picture.eraseColor(color);
		try (FileOutputStream out = new FileOutputStream(file)) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		// Each hour adds 3,600,000 ms, so hours 3 and 0 are three hours apart, and larger hours
		// sort earlier in the newest-first list.
		file.setLastModified(1700000000000L + hours * 3600000L);
		return file;
	}

	/** Waits for the image loader to show the picture of that colour in the first cell. */
	static boolean firstThumbnailShows(ViewCreationScreenSaved screen, int color) throws Exception {
		// Up to 100 rounds of 50 ms, about five seconds, before giving up.
		for (int i = 0; i < 100; i++) {
			// Idling runs the work the loader posted to the main thread before each look at the
			// grid.
			shadowOf(Looper.getMainLooper()).idle();
			View cell = ((GridView) screen.findViewById(R.id.gv_viewcreation)).getChildAt(0);
			// The pattern binds shown only for a BitmapDrawable, so any other drawable or an empty
			// cell fails this round and the loop retries.
			if (cell != null && ((ImageView) cell.findViewById(R.id.gridimage_item)).getDrawable() instanceof BitmapDrawable shown
					&& shown.getBitmap().getPixel(20, 20) == color)
				return true;
			Thread.sleep(50);
		}
		return false;
	}

	@Test
	public void listsPngsNewestFirstWithDatesAndThumbnails() throws Exception {
		// Hours 3, 2, 1, 0 make this array the expected newest-first order, which differs from
		// name order. c.PNG checks that the extension match ignores case.
		File[] order = { savedPng("b.png", Color.GREEN, 3), savedPng("c.PNG", Color.BLUE, 2),
				savedPng("d.png", Color.YELLOW, 1), savedPng("a.png", Color.RED, 0) };
		// A non-PNG file in the same folder must not be listed.
		new File(order[0].getParentFile(), "notes.txt").createNewFile();

		ActivityController<ViewCreationScreenSaved> controller = Robolectric.buildActivity(ViewCreationScreenSaved.class).setup();
		ViewCreationScreenSaved screen = controller.get();
		assertEquals("Saved Image", ((TextView) screen.findViewById(R.id.txtNames123)).getText().toString());
		assertEquals(order.length, screen.items.size());
		for (int i = 0; i < order.length; i++) {
			ImageItem item = (ImageItem) screen.items.get(i);
			assertEquals(order[i].getAbsolutePath(), item.getPath());
			// Expected date text: abbreviated month, day, 12-hour time and AM/PM marker.
			assertEquals(new SimpleDateFormat("MMM dd hh:mm aaa").format(new Date(order[i].lastModified())), item.getDateText());
		}
		assertTrue(firstThumbnailShows(screen, Color.GREEN));

		// A tap shows the interstitial; closing it loads the next one.
		((GridView) screen.findViewById(R.id.gv_viewcreation)).performItemClick(null, 1, 1);
		// The ad field is private, so it is read by reflection.
		java.lang.reflect.Field ad = ViewCreationScreenSaved.class.getDeclaredField("interstitialAd");
		ad.setAccessible(true);
		// Showing the ad clears its loaded state, so true here means a new load was requested
		// after it closed.
		assertTrue(((InterstitialAd) ad.get(screen)).isLoaded());

		// Opened again after the first one released the image loader.
		controller.pause().stop().destroy();
		assertTrue(firstThumbnailShows(Robolectric.buildActivity(ViewCreationScreenSaved.class).setup().get(), Color.GREEN));
	}

	@Test
	public void withoutCreationsOrNetworkShowsEmptyTextAndNoAdSpace() throws Exception {
		// No active network; with it the ad area's height is expected to be 0.
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(android.content.Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		// A folder that cannot be listed counts as empty.
		File unlistable = new File(Environment.getExternalStorageDirectory(), "DCIM/ID Card Maker/saved");
		unlistable.getParentFile().mkdirs();
		// A plain file at the folder's path makes listFiles return null, which the screen must
		// treat as no creations.
		unlistable.createNewFile();
		ActivityController<ViewCreationScreenSaved> controller = Robolectric.buildActivity(ViewCreationScreenSaved.class).setup();
		ViewCreationScreenSaved screen = controller.get();
		assertEquals(View.GONE, screen.findViewById(R.id.gv_viewcreation).getVisibility());
		assertEquals(View.VISIBLE, screen.findViewById(R.id.text_viewcreation).getVisibility());
		assertEquals(0, screen.findViewById(R.id.native_ads).getLayoutParams().height);

		// A creation saved while the screen was hidden shows when it comes back.
		unlistable.delete();
		// The folder becomes a real directory holding a PNG while the screen is paused, so resume
		// must read the folder again.
		controller.pause();
		savedPng("a.png", Color.RED, 0);
		controller.resume();
		assertEquals(View.VISIBLE, screen.findViewById(R.id.gv_viewcreation).getVisibility());
		assertEquals(View.GONE, screen.findViewById(R.id.text_viewcreation).getVisibility());
	}
}
