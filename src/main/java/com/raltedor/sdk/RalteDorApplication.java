/*
 * Initialises StatManager and PayManager once per process, before any activity is created.
 */
package com.raltedor.sdk;

import android.support.multidex.MultiDexApplication;

import com.raltedor.sdk.analysis.StatManager;
import com.raltedor.sdk.pay.PayManager;

public class RalteDorApplication extends MultiDexApplication {
	
	private static final String TAG = "adlog";
	
    @Override
    public void onCreate() {
        
    	super.onCreate();

		StatManager.init(this);
		
		PayManager.init(this);
    }
	
	/**
	 * Android calls onTerminate only in emulated processes, never on production devices.
	 */
	@Override
	public void onTerminate() {
		super.onTerminate();
		PayManager.onTerminate();
	}
}
