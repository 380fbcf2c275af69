/*
 * Directory listing filter that accepts names ending in .png in any case, for example shot.PNG
 * passes but shot.png.tmp does not; lowercasing uses the default locale.
 */
package com.talrevel.image;

import android.annotation.SuppressLint;

import java.io.File;
import java.io.FilenameFilter;

class PngFileFilter implements FilenameFilter {
	final ViewCreationScreenSaved activity;
	
		PngFileFilter(ViewCreationScreenSaved ref) { 
			activity = ref; 
		}
		
		@Override
		@SuppressLint("DefaultLocale")
		public boolean accept(File dir, String name) {
			return name.toLowerCase().endsWith(".png");
		}
	}
