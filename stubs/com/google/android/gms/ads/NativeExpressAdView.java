// Stand-in for the ads SDK (not the real one): an empty View that a layout can hold; it shows no ad.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class NativeExpressAdView extends View {

	public NativeExpressAdView(Context context, AttributeSet attrs) { super(context, attrs); }

	public void loadAd(AdRequest request) {}

	public void pause() {}

	public void resume() {}

	public void destroy() {}
}
