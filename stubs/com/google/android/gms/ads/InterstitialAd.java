// Stand-in for the ads SDK (not the real one): no network; loadAd marks the ad loaded, show
// clears that and tells the listener the ad closed.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {}

	public void setAdUnitId(String id) {}

	public void setAdListener(AdListener l) { listener = l; }

	public void loadAd(AdRequest request) { loaded = true; }

	public boolean isLoaded() { return loaded; }

	public void show() {
		if (!loaded)
			return;
		loaded = false;
		if (listener != null)
			listener.onAdClosed();
	}
}
