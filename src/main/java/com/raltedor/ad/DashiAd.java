/*
 * Adapts the DsAd SDK to the IAdSdk interface as a lazily created singleton. init must run first.
 * It reads the um_key and pro_id values for the configured ad type from the ad.json asset,
 * configures DsAd with them and the AdId identifiers, and starts the SDK. It then initialises the
 * banner, reward and interstitial helpers. Later show, hide and destroy calls go to those helper
 * singletons, and resume and pause go straight to DsAd.
 */
package com.raltedor.ad;

import android.os.Bundle;
import android.os.Handler;
import android.util.Log;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.util.AppUtils;
import com.raltedor.util.AssetsUtils;
import com.dskj.dsad.DsAd;

import org.json.JSONException;
import org.json.JSONObject;

public class DashiAd implements IAdSdk {

	private static DashiAd _instance;

	public CCBaseActivity mActivity = null;
	public Handler mHandler = null;

	private DashiAd() {
	}

	public static DashiAd instance() {
		if (_instance == null) {
			_instance = new DashiAd();
		}
		return _instance;
	}

	@Override
	public void init(CCBaseActivity activity, Handler handler) {
		mActivity = activity;
		mHandler = handler;


		// The AD_TYPE value picks which top-level object of ad.json holds the keys. For example,
		// an AD_TYPE of dashi reads the object stored under the key dashi.
		String adType = AppUtils.getMetaDataValue(activity,"AD_TYPE");
		String data = AssetsUtils.getJson(activity.getApplicationContext(),"ad.json");
		String umKey = "";
		String proId = "";
		// If the JSON is malformed or lacks that object or either key, the exception is only
		// printed. umKey and proId keep their initial values, and DsAd is still configured and
		// started.
		try {
			JSONObject jsonObject = new JSONObject(data).getJSONObject(adType);
			umKey = jsonObject.getString("um_key");
			proId = jsonObject.getString("pro_id");

		} catch (JSONException e) {
			e.printStackTrace();
		}


		// The helper classes later use the argument-free DsAd.getInstance(), so they run only
		// after this activity-bound configuration and the onCreate call below.
		DsAd.getInstance(mActivity).setAppid(AdId.APP_ID);

		DsAd.getInstance(mActivity).setUnitIdSplash(AdId.SPLASH_ID);
		DsAd.getInstance(mActivity).setUnitIdPlaque(AdId.INTERSTITIAL_ID);
		DsAd.getInstance(mActivity).setUnitIdReward(AdId.VIDEO_ID);
		DsAd.getInstance(mActivity).setUnitIdFullvideo("");
		DsAd.getInstance(mActivity).setUnitIdBanner(AdId.BANNER_ID);
		DsAd.getInstance(mActivity).setUmKey(umKey);
		DsAd.getInstance(mActivity).setProjectId(proId);

		Log.d("adlog","dashi  oncreate");
		DsAd.getInstance(mActivity).onCreate();

		// Each helper keeps the arguments of its first instance() call, so a second init with
		// another activity or handler leaves the helpers bound to the first ones.
		DashiBanner.instance(mActivity,mHandler).init();
		DashiReward.instance(mActivity).init();
		DashiInterstitial.instance(mActivity).init();
	}

	@Override
	public void showReward() {
		DashiReward.instance(mActivity).show();
	}

	@Override
	public void showInterstitial() {
		DashiInterstitial.instance(mActivity).show();
	}

	@Override
	public void showBanner() {
		DashiBanner.instance(mActivity,mHandler).show();
	}

	@Override
	public void hideBanner() {
		DashiBanner.instance(mActivity,mHandler).hide();
	}

	@Override
	public void destroyBanner() {
		DashiBanner.instance(mActivity,mHandler).destroy();
	}

	@Override
	public void onResume() {
		DsAd.getInstance(mActivity).onResume();
	}

	@Override
	public void onPause() {
		DsAd.getInstance(mActivity).onPause();
	}

	/**
	 * Does nothing; all setup happens in init.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {

	}
}
