package com.raltedor.ad.impl;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.bridge.BridgeMethod;

/**
 * Base of the providers' reward videos: keeps whether a video is ready and tells the game how
 * a video ended.
 */
public class RewardAdapter {

	protected CCBaseActivity mActivity;
	protected boolean mReady;

	public RewardAdapter(CCBaseActivity activity) {
		mActivity = activity;
	}

	public void onLoad() {
		mReady = true;
	}

	public void onLoading() {
		mReady = false;
	}

	/**
	 * Code 1 when the video was watched to its reward, 0 when it closed without one.
	 */
	public void onClose(boolean rewarded) {
		if (rewarded) {
			BridgeMethod.rewardCallback(1, "rewarded");
		} else {
			BridgeMethod.rewardCallback(0, "closed");
		}
	}
}
