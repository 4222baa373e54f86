package com.raltedor.ad.impl;

import android.os.Handler;

import com.raltedor.activity.CCBaseActivity;

/**
 * Banner bookkeeping shared by the providers: the banner container follows the activity's
 * handler, 2 to show, 3 to hide and -1 to empty.
 */
public class BannerAdapter {

	protected CCBaseActivity mActivity;
	protected Handler mHandler;

	public BannerAdapter(CCBaseActivity activity, Handler handler) {
		mActivity = activity;
		mHandler = handler;
	}

	/**
	 * The provider's SDK loads its own banner; nothing is loaded here.
	 */
	public void init() {
	}

	public void show() {
		mHandler.sendEmptyMessage(2);
	}

	public void hide() {
		mHandler.sendEmptyMessage(3);
	}

	public void destroy() {
		mHandler.sendEmptyMessage(-1);
	}
}
