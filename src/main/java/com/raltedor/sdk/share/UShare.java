/*
 * Keeps one shared instance that opens a share of the app's name with the caller's listener, and
 * passes activity results on to Umeng's share API; onResult needs init to have stored an activity
 * first.
 */
package com.raltedor.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.raltedor.sdk.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;

/**
 * Shares the app's name through Umeng's share API.
 */
public class UShare {

	private static UShare _instance;

	private Activity mActivity;

	public static UShare instance() {
		if (_instance == null) {
			_instance = new UShare();
		}
		return _instance;
	}

	public void init(Activity activity) {
		mActivity = activity;
	}

	public void share(Activity activity, UMShareListener listener) {
		new ShareAction(activity).withText(activity.getString(R.string.app_name)).setCallback(listener).open();
	}

	public void onResult(int requestCode, int resultCode, Intent data) {
		// If init has not run, mActivity is still null when it is given to UMShareAPI.get.
		UMShareAPI.get(mActivity).onActivityResult(requestCode, resultCode, data);
	}
}
