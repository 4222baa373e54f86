/*
 * Reads the Umeng app key and channel from the manifest meta-data and pre-initializes Umeng
 * statistics with them.
 */
package com.raltedor.sdk.analysis;

import android.app.Application;

import com.raltedor.util.AppUtils;
import com.umeng.commonsdk.UMConfigure;

public class StatManager {

	/**
	 * Starts the statistics with the UMENG_APPKEY and APP_CHANNEL meta-data.
	 */
	public static void init(Application application) {
		String appKey = AppUtils.getMetaDataValue(application, "UMENG_APPKEY");
		String channel = AppUtils.getMetaDataValue(application, "APP_CHANNEL");
		// A key that is absent arrives here as "", not null.
		UMConfigure.preInit(application, appKey, channel);
	}
}
