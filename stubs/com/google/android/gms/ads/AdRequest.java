// Stand-in for the ads SDK (not the real one): only the members this app calls.
package com.google.android.gms.ads;

public class AdRequest {

	public static class Builder {

		public Builder tagForChildDirectedTreatment(boolean tag) { return this; }

		public AdRequest build() { return new AdRequest(); }
	}
}
