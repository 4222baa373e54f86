/*
 * Singleton interstitial helper that runs the adapter's show step, then opens the DsAd
 * interstitial only if the SDK reports it ready.
 */
package com.raltedor.ad;

import android.util.Log;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.impl.InterstitialAdapter;
import com.dskj.dsad.DsAd;

public class DashiInterstitial extends InterstitialAdapter {
		
	private static DashiInterstitial _instance;
	
	public static String TAG = "adlog";

	protected DashiInterstitial(CCBaseActivity activity) {
		super(activity);
	}
	
	public static DashiInterstitial instance(CCBaseActivity activity){
		if (_instance == null) {
			_instance = new DashiInterstitial(activity);
		}
		return _instance;
	}

	public void show(){
		super.show();

		boolean isReady = DsAd.getInstance().isPlaqueReady();
		Log.d(TAG,"插屏广告 isReady："+isReady);
		// When the ad is not ready, the call ends quietly, with no callback or retry from this
		// class.
		if (isReady) {
			// The readiness check runs on the caller's thread, but openPlaque is posted to the SDK
			// activity's UI thread.
			DsAd.getInstance().mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					DsAd.getInstance().openPlaque();
				}
			});

		}
	}
}
