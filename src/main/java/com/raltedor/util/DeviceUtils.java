/*
 * Returns device facts from Build, the display metrics and the secure settings: brand, model,
 * screen size in pixels, API level, release name and the Android ID.
 */
package com.raltedor.util;

import android.content.Context;
import android.os.Build;
import android.provider.Settings;

public class DeviceUtils {

	public static String getPhoneBrand() {
		return Build.BRAND;
	}

	public static String getPhoneModel() {
		return Build.MODEL;
	}

	public static int deviceWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int deviceHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	public static int getBuildLevel() {
		return Build.VERSION.SDK_INT;
	}

	public static String getBuildVersion() {
		return Build.VERSION.RELEASE;
	}

	public static String getDeviceId(Context context) {
		// Gives null when the setting has no value.
		return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
	}
}
