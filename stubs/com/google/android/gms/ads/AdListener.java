// Stand-in for the ads SDK (not the real one): only the members this app calls.
package com.google.android.gms.ads;

public abstract class AdListener {

	public void onAdClosed() {}
}
