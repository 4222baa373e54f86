/*
 * Singleton banner helper: show and hide first run the BannerAdapter steps, then open or close the
 * DsAd banner. destroy is inherited from BannerAdapter unchanged.
 */
package com.raltedor.ad;

import android.os.Handler;
import android.util.Log;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.impl.BannerAdapter;
import com.dskj.dsad.DsAd;

public class DashiBanner extends BannerAdapter {
		
	private static DashiBanner _instance;
	
	public static String TAG = "adlog";

	protected DashiBanner(CCBaseActivity activity, Handler handler) {
		super(activity, handler);
	}
	
	/**
	 * Only the activity and handler from the first call are kept; arguments passed later are
	 * ignored.
	 */
	public static DashiBanner instance(CCBaseActivity activity, Handler handler){
		if (_instance == null) {
			_instance = new DashiBanner(activity, handler);
		}
		return _instance;
	}

	public void show(){
		super.show();
		Log.d(TAG,"展示banner");
		DsAd.getInstance().openBanner();
	}
	
	public void hide(){
		super.hide();
		Log.d(TAG,"关闭banner");
		DsAd.getInstance().closeBanner();
	}

	
}
