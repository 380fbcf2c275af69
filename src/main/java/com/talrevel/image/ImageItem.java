/*
 * Immutable pair of a display caption, a formatted date, and the absolute file path of one saved
 * image.
 */
package com.talrevel.image;

public class ImageItem {
	private String dateText;
	private String path;

	public ImageItem(String dateText, String path) {
		this.dateText = dateText;
		this.path = path;
	}

	public String getDateText() {
		return dateText;
	}

	public String getPath() {
		return path;
	}
}
