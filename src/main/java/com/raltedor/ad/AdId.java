/*
 * Holds mutable static ad identifiers, which DashiAd.init reads and passes to the DsAd SDK.
 */
package com.raltedor.ad;

public class AdId {
	
	public static String APP_ID = "";

	public static String BANNER_ID = "";
	public static String INTERSTITIAL_ID = "";
	public static String NATIVE_ID = "";
	public static String SPLASH_ID = "";
	public static String VIDEO_ID = "";
}
