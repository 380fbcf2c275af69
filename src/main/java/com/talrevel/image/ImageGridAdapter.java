/*
 * Grid adapter that shows each ImageItem as a square thumbnail with its date caption. The picture
 * is loaded asynchronously from its file path through the process-wide Universal Image Loader
 * singleton. Rows and the count come from the items field, which updateItems swaps before
 * refreshing the grid. releaseImageLoader clears the singleton's caches and stops it, and the
 * gallery screen calls it on destroy.
 */
package com.talrevel.image;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;

import java.util.ArrayList;

import solitude.fullaadharcardmakerprank.R;

public class ImageGridAdapter extends ArrayAdapter {
	Context context;
	private ArrayList items;
	private int layoutResId;
	private Context activityContext;
	private DisplayImageOptions displayOptions;
	private ImageLoader imageLoader;
	
	public ImageGridAdapter(Context context, int layoutResourceId, ArrayList data) {
		super(context, layoutResourceId, data);
		this.context = context;
		this.layoutResId = layoutResourceId;
		this.activityContext = context;
		// Keeps the caller's list itself, not a copy.
		this.items = data;
		imageLoader = ImageLoader.getInstance();
		// The first gallery opened sets up the loader; it stays set up for the process.
		if (!imageLoader.isInited())
			imageLoader.init(ImageLoaderConfiguration.createDefault(context));
		// A placeholder shows while loading, and a stock gallery icon shows both on failure and
		// for an empty URI.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.loading_1)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();
	}

	/**
	 * Works on the shared singleton, so the cleared caches include images loaded by any other user
	 * of the loader.
	 */
	public void releaseImageLoader() {
		imageLoader.clearMemoryCache();
		imageLoader.clearDiskCache();
		imageLoader.stop();
	}

	public void updateItems(ArrayList newItems) {
		items = newItems;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		// Counts the items field, not the list handed to the superclass, so the count follows
		// updateItems.
		return items.size();
	}

	@SuppressLint("ViewHolder")
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		// A fresh row is inflated on every call; the incoming convertView is not reused.
		convertView = inflater.inflate(R.layout.row_grid, parent, false);
		ImageView image = (ImageView) convertView.findViewById(R.id.gridimage_item);
		TextView text = (TextView) convertView.findViewById(R.id.gridtext_item);
		// Side is the screen width divided by 2.5, truncated; with the default width of 1080 that
		// is 432 pixels.
		image.getLayoutParams().width = (int)(SavedImageApp.screenWidth / 2.5);
		image.getLayoutParams().height = (int)(SavedImageApp.screenWidth / 2.5);
		ImageItem item = (ImageItem) items.get(position);
		text.setText(item.getDateText());
		imageLoader.displayImage("file://" + item.getPath(), image, displayOptions);
		return convertView;
	}
}
