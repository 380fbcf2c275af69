/*
 * Application class whose static fields hold state shared across screens: the current bitmap and
 * scale, the screen size, the share mode, store links, and default values for the card fields. It
 * also offers a network check.
 */
package com.talrevel.image;

import android.app.Application;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class SavedImageApp extends Application{

	  public static Bitmap bitmap;
	  public static float scale;
	  /**
	   * These hold until something assigns the real size; the grid adapter sizes its thumbnails
	   * from screenWidth.
	   */
	  public static int screenWidth = 1080;
	  public static int screenHeight = 1920;
	  public static String sampleEmpty = "";
	  public static String sampleEmptyAlt = "";
	  /**
	   * The display screen's share button sets this to 1 before opening the share screen.
	   */
	  public static int sharePicMode = 1;
	  public static Boolean flag = false;
	  /**
	   * The more-apps button opens this market search link, so a store app must be installed to
	   * handle it.
	   */
	  public static String moreAppsUrl = "market://search?q=pub:Example+Developer";
	  public static String encodedValue = "lLnmaIL/gVwT2TlFqSWEaMQRhRqr1SfRVkUG/J7mgzKalqeOBgV+5Q==";
	  
	  public static String sampleSurname = "Surname";
	  public static String sampleName = "Name";
	  public static String sampleFatherName = "FatherName";
	  public static String sampleCardNumber = "1234-5678-1234";
	  public static String sampleGender = "Male";
	  public static String sampleDateOfBirth = "14-05-1993";
	  public static String sampleAge = "13";
	  public static String sampleSociety = "Socity Name";
	  public static String sampleArea = "lajpat nagar";
	  public static String sampleCity = "lajjo";
	  public static String sampleState = "delhi";
	  public static String samplePincode = "123456";
	  public static String sampleIdNumber = "1234-12345-12345";
	  public static String samplePhone = "1234567890";
	  public static String sampleLanguage = "hindi";
	
	  /**
	   * Returns true only when there is an active network that is connected or connecting; no
	   * active network gives false. The context must supply the connectivity service.
	   */
	  public static boolean isNetworkAvailable(Context cont) {
	        ConnectivityManager connectivityManager 
	              = (ConnectivityManager) cont.getSystemService(Context.CONNECTIVITY_SERVICE);
	        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
	    }
	
}
