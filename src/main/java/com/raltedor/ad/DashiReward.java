/*
 * Singleton rewarded-video helper. init starts a loop that reports the DsAd video's ready state to
 * the RewardAdapter every 500 ms. show opens the video on the UI thread with a listener that turns
 * SDK events into adapter results: onClose(true) after a reward, onClose(false) after an error or
 * an unrewarded close.
 */
package com.raltedor.ad;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.ad.impl.RewardAdapter;
import com.dskj.dsad.DsADRewardVideoListener;
import com.dskj.dsad.DsAd;

public class DashiReward extends RewardAdapter {
		
	private static DashiReward _instance;
	
	public static String TAG = "adlog";

	protected DashiReward(CCBaseActivity activity) {
		super(activity);
	}
	
	public static DashiReward instance(CCBaseActivity activity){
		if (_instance == null) {
			_instance = new DashiReward(activity);
		}
		return _instance;
	}
	
	/**
	 * Each call queues another self-renewing message, so calling init twice runs two polling
	 * chains at once; nothing here ever stops the loop.
	 */
	public void init(){
		mHandler.sendEmptyMessageDelayed(100, 500);
	}

	public void show(){
		Log.d(TAG,"展示激励视频");

		DsAd.getInstance().mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				DsAd.getInstance().openVideo(new DsADRewardVideoListener() {
					// Each show call creates a new listener, so the rewarded flag starts false for
					// every playback.
					private boolean rewarded;

					@Override
					public void onStart() {
						Log.d(TAG, "大师SDK 激励视频开始播放");

					}

					@Override
					public void onReward() {
						//reward
						Log.d(TAG, "大师SDK 激励视频下发奖励");

						// A reward counts as a successful close. The SDK's own onClose then
						// reports nothing further; without a reward it reports a close.
						rewarded = true;
						_instance.onClose(true);

					}

					@Override
					public void onClose() {
						Log.d(TAG, "大师SDK 激励视频被关闭");
						if (!rewarded) {
							_instance.onClose(false);
						}

					}

					@Override
					public void onError(String errcode, String errmsg) {
						Log.d(TAG, "大师SDK 激励视频出错 ： "+errcode+"---:"+errmsg);

						// If the SDK also fires onClose after an error, rewarded is still false,
						// so onClose(false) reaches the adapter a second time.
						_instance.onClose(false);
					}

				});
			}
		});

	}
	
	// Polls the video ready state every 500 ms
	private Handler mHandler = new Handler() {
		// Handler() binds to the looper of the thread that builds DashiReward. Every message,
		// whatever its what value, checks readiness, calls onLoad or onLoading and schedules the
		// next check, so onLoad repeats every 500 ms while a video is ready.
		public void handleMessage(Message msg) {

			boolean isReady = DsAd.getInstance().isVideoReady();

			if (isReady) {
				_instance.onLoad();
			} else {
				_instance.onLoading();
			}

			DashiReward.this.mHandler.sendEmptyMessageDelayed(100, 500);

		};

	};

}
