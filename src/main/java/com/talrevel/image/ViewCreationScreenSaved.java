/*
 * Gallery activity that lists the PNG files in the app's saved folder as a grid of thumbnails,
 * each captioned with its modification time. onResume rebuilds the list on every visit, so files
 * saved or deleted on other screens appear on return. The adapter is created on the first
 * non-empty visit and is fed each new list after that. Tapping an item opens the display screen
 * through ImageItemClickListener, which reads the items field directly. An interstitial is loaded
 * on create, reloaded whenever one closes, and shown on item taps when ready; the native banner
 * loads only when a network is present.
 */
package com.talrevel.image;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import solitude.fullaadharcardmakerprank.R;

@SuppressLint("SimpleDateFormat")
public class ViewCreationScreenSaved extends Activity{

	/**
	 * Package-visible so the item click listener can read it; each loadImages replaces it rather
	 * than clearing it.
	 */
	ArrayList items = new ArrayList();
	private TextView statusText;
	private GridView gridView;
	private ImageGridAdapter adapter;
	@SuppressLint("SimpleDateFormat")
	private static final SimpleDateFormat dateFormat = new SimpleDateFormat("MMM dd hh:mm aaa");
	private NativeExpressAdView adView;
	private InterstitialAd interstitialAd;
	
	/**
	 * Builds a new list on each call rather than mutating the one the adapter holds. The list
	 * stays empty if the folder does not exist or cannot be listed.
	 */
	private void loadImages() {
		items = new ArrayList();
		final File rootFolder = savedFolder(getApplicationContext());
		if (rootFolder.exists()) {
			File[] files = rootFolder.listFiles(new PngFileFilter(ViewCreationScreenSaved.this));
			if (files == null)
				return;
			// FileComparator decides the order, and the grid shows files in exactly that sorted
			// order.
			Arrays.sort(files, new FileComparator(ViewCreationScreenSaved.this));
			for (int i = 0; i < files.length; i++) {
				// The caption is the last-modified time; the path is absolute so the image loader
				// and the display screen get a full path.
				items.add(new ImageItem(dateFormat.format(new Date(files[i].lastModified())), files[i]
						.getAbsolutePath()));
			}
		}
	}
	
	/**
	 * The folder of saved creations, DCIM/<app name>/saved; the share screen saves new cards into it.
	 */
	public static File savedFolder(Context context) {
		// For example, with app name X this is the external storage root followed by
		// /DCIM/X/saved/.
		return new File(
				Environment.getExternalStorageDirectory().toString() + "/DCIM/" + context.getResources().getString(R.string.app_name) + "/saved/");
	}
	
	final void showInterstitial() {
		// When no ad is ready it only starts a load, so this tap shows nothing.
		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		} else {
			loadInterstitial();
		}
	}
	
	final void loadInterstitial() {
        // Relies on interstitialAd having been created in onCreate; no new request is made while
        // an ad is already loaded. Requests are tagged for child-directed treatment.
        if (!interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(adRequest);
        }
    }
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_view_creation);
		
		// The ad object and its close listener are set up before the first load, because
		// loadInterstitial dereferences interstitialAd without a null check.
		interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ads_interstial));
        interstitialAd.setAdListener(new InterstitialCloseListener(ViewCreationScreenSaved.this));
        loadInterstitial();
        
        try
		{
		// When offline, the native ad view is collapsed to zero height instead of requesting an
		// ad.
		if(SavedImageApp.isNetworkAvailable(getApplicationContext()))
		 {
		  adView = (NativeExpressAdView) findViewById(R.id.native_ads);
		  AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
		  adView.loadAd(adRequest);
		 }
		 else
		 {
		  adView = (NativeExpressAdView) findViewById(R.id.native_ads);
		  adView.getLayoutParams().height = 0;
		 }
		}
		catch(Exception ex) {}
        
		statusText = (TextView) findViewById(R.id.txtNames123);
			statusText.setText("Saved Image");
	}
	
	@Override
	protected void onDestroy() {
		// The adapter exists only after a visit that found at least one image.
		if (adapter != null)
			adapter.releaseImageLoader();
		if (adView != null) {
            adView.destroy();
          }
		super.onDestroy();
	}
	
	@Override
    public void onPause() {
        if (adView != null) {
          adView.pause();
        }
        super.onPause();
      }
	
	@Override
	public void onResume() {
	    super.onResume();
		if (adView != null) {
          adView.resume();
        }
	    // Runs on every resume, including the first, so the grid reflects files changed while the
	    // user was away.
	    loadImages();
	    gridView = (GridView) findViewById(R.id.gv_viewcreation);
		TextView emptyText = (TextView) findViewById(R.id.text_viewcreation);
		// With no images the grid is hidden, and any existing adapter keeps its previous list
		// unseen.
		if (items.size() > 0) {
			emptyText.setVisibility(View.GONE);
			gridView.setVisibility(View.VISIBLE);
			// The adapter and click listener are attached once; later visits only swap the
			// adapter's list.
			if (adapter == null) {
				adapter = new ImageGridAdapter(this, R.layout.row_grid, items);
				gridView.setAdapter(adapter);
				gridView.setOnItemClickListener(new ImageItemClickListener(ViewCreationScreenSaved.this));
			} else {
				adapter.updateItems(items);
			}
		} else {
			gridView.setVisibility(View.GONE);
			emptyText.setVisibility(View.VISIBLE);
		}
	}
}
