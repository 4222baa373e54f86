package com.raltedor.sdk.pay;

import android.app.Application;

/**
 * Nothing in the program buys anything: it only holds the application for the pay channel.
 */
public class PayManager {

	private static Application sApplication;

	public static void init(Application application) {
		sApplication = application;
	}

	public static void onTerminate() {
		sApplication = null;
	}
}
