/*
 * Reads string meta-data from the app's manifest and asks at run time for only those permissions
 * that are not yet granted.
 */
package com.raltedor.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class AppUtils {

	private static final int PERMISSION_REQUEST_CODE = 1;

	/**
	 * A string meta-data value of the application, or "" when it is absent.
	 */
	public static String getMetaDataValue(Context context, String name) {
		try {
			ApplicationInfo info = context.getPackageManager()
					.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			Bundle metaData = info.metaData;
			// The bundle is null when the manifest declares no meta-data, and getString gives null
			// for a missing key or a non-string value; each of these cases ends as "".
			String value = metaData == null ? null : metaData.getString(name);
			return value == null ? "" : value;
		} catch (PackageManager.NameNotFoundException e) {
			return "";
		}
	}

	/**
	 * Asks for the permissions that are not granted yet; needs API 23.
	 */
	public static void requestPermissions(Activity activity, String... permissions) {
		List<String> missing = new ArrayList<>();
		for (String permission : permissions) {
			if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				missing.add(permission);
			}
		}
		// When every permission is already granted nothing is requested, so no permission result
		// follows; the request code is always 1.
		if (!missing.isEmpty()) {
			activity.requestPermissions(missing.toArray(new String[0]), PERMISSION_REQUEST_CODE);
		}
	}
}
