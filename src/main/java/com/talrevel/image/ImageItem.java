package com.talrevel.image;

/**
 * Immutable grid entry holding a formatted modification date and an absolute file path.
 */
public class ImageItem {
	private String dateText;
	private String path;

	public ImageItem(String title, String path) {
		this.dateText = title;
		this.path = path;
	}

	public String getDateText() {
		return dateText;
	}

	public String getPath() {
		return path;
	}
}
