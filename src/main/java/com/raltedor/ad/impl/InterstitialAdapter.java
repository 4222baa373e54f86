package com.raltedor.ad.impl;

import com.raltedor.activity.CCBaseActivity;

/**
 * Base of the providers' interstitials; the provider's SDK loads and shows the ad itself.
 */
public class InterstitialAdapter {

	protected CCBaseActivity mActivity;

	public InterstitialAdapter(CCBaseActivity activity) {
		mActivity = activity;
	}

	public void init() {
	}

	public void show() {
	}
}
