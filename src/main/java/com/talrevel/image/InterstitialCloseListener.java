/*
 * Ad listener that requests a new interstitial as soon as one is closed, so another can load
 * before the next tap.
 */
package com.talrevel.image;

import com.google.android.gms.ads.AdListener;

class InterstitialCloseListener extends AdListener {

	final ViewCreationScreenSaved activity;
	
		InterstitialCloseListener(ViewCreationScreenSaved ref) { 
			super();
			activity = ref; 
		}
		
		@Override
	    public void onAdClosed() {
	      activity.loadInterstitial();
	    }
	  }
