package com.talrevel.image;

import java.io.File;
import java.util.Comparator;

/**
 * Orders the gallery's files newest first, by last-modified time.
 */
class FileComparator implements Comparator<File> {
	final ViewCreationScreenSaved activity;

		FileComparator(ViewCreationScreenSaved ref) { 
			activity = ref; 
		}

		@Override
		public int compare(File a, File b) {
			return Long.compare(b.lastModified(), a.lastModified());
		}
	}
