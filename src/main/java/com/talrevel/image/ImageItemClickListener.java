/*
 * Grid tap handler of the saved gallery: opens ImageDisplayScreen1 for the tapped image, then asks
 * the gallery to show an interstitial ad.
 */
package com.talrevel.image;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.cynolio.ImageDisplayScreen1;

class ImageItemClickListener implements AdapterView.OnItemClickListener {

	final ViewCreationScreenSaved activity;
	
		ImageItemClickListener(ViewCreationScreenSaved ref) { 
			activity = ref; 
		}
		
		@Override
		public void onItemClick(AdapterView l, View v, int position, long id) {
			Intent intent = new Intent(activity, ImageDisplayScreen1.class);
			// The path goes both into a shared static, which the delete handler reads, and into
			// the imgPath extra. position indexes the activity's current items list, which matches
			// the adapter's list after each onResume.
			ImageDisplayScreen1.imagePath = ((ImageItem) activity.items.get(position)).getPath();
			intent.putExtra("imgPath", ((ImageItem) activity.items.get(position)).getPath());
			activity.startActivity(intent);
			activity.showInterstitial();
		}
	  }
