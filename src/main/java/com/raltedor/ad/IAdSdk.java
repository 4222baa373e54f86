/*
 * Declares what an ad provider offers: init with an activity and handler, reward, interstitial and
 * banner calls, and activity lifecycle hooks.
 */
package com.raltedor.ad;

import android.os.Bundle;
import android.os.Handler;

import com.raltedor.activity.CCBaseActivity;

public interface IAdSdk {

	public void init(CCBaseActivity activity, Handler handler);
	public void showReward();
	public void showInterstitial();
	public void showBanner();
	public void hideBanner();
	public void destroyBanner();

	public void onCreate(Bundle savedInstanceState);
	public void onResume();
	public void onPause();
}
