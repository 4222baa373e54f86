package com.dskj.dsad;

import android.app.Activity;
import android.app.AlertDialog;
import android.graphics.Color;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * Stand-in for the ad SDK (an ad service, not rebuilt). A unit is ready once onCreate has run
 * with its id set; its ads are plain views with the word AD: a bar at the bottom of the window
 * for the banner, a dialog for the interstitial ("plaque"), and a video that plays at once.
 * mPlayerClosesEarly stands for a player who closes each video before its reward.
 */
public class DsAd {

    public static final String TAG = "DsAd";

    private static DsAd sInstance;

    public Activity mActivity;

    public boolean mPlayerClosesEarly;

    private String mAppid = "";
    private String mUnitIdSplash = "";
    private String mUnitIdPlaque = "";
    private String mUnitIdReward = "";
    private String mUnitIdFullvideo = "";
    private String mUnitIdBanner = "";
    private String mUmKey = "";
    private String mProjectId = "";
    private boolean mCreated;
    private TextView mBannerView;

    private DsAd(Activity activity) {
        mActivity = activity;
    }

    public static DsAd getInstance(Activity activity) {
        if (sInstance == null) {
            sInstance = new DsAd(activity);
        }
        return sInstance;
    }

    public static DsAd getInstance() {
        return sInstance;
    }

    public void setAppid(String appid) {
        mAppid = appid;
    }

    public void setUnitIdSplash(String id) {
        mUnitIdSplash = id;
    }

    public void setUnitIdPlaque(String id) {
        mUnitIdPlaque = id;
    }

    public void setUnitIdReward(String id) {
        mUnitIdReward = id;
    }

    public void setUnitIdFullvideo(String id) {
        mUnitIdFullvideo = id;
    }

    public void setUnitIdBanner(String id) {
        mUnitIdBanner = id;
    }

    public void setUmKey(String umKey) {
        mUmKey = umKey;
    }

    public void setProjectId(String projectId) {
        mProjectId = projectId;
    }

    public void onCreate() {
        mCreated = true;
        Log.d(TAG, "onCreate appid=" + mAppid + " project=" + mProjectId + " umkey=" + mUmKey
                + " splash=" + mUnitIdSplash + " fullvideo=" + mUnitIdFullvideo);
    }

    public void onResume() {
        Log.d(TAG, "onResume");
    }

    public void onPause() {
        Log.d(TAG, "onPause");
    }

    private boolean isReady(String unitId) {
        return mCreated && unitId != null && !unitId.isEmpty();
    }

    public void openBanner() {
        if (!isReady(mUnitIdBanner)) {
            return;
        }
        if (mBannerView == null) {
            mBannerView = new TextView(mActivity);
            mBannerView.setText("AD");
            mBannerView.setGravity(Gravity.CENTER);
            mBannerView.setTextColor(Color.WHITE);
            mBannerView.setBackgroundColor(Color.DKGRAY);
            mActivity.addContentView(mBannerView, new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
        }
        mBannerView.setVisibility(View.VISIBLE);
    }

    public void closeBanner() {
        if (mBannerView != null) {
            mBannerView.setVisibility(View.GONE);
        }
    }

    public boolean isPlaqueReady() {
        return isReady(mUnitIdPlaque);
    }

    public void openPlaque() {
        new AlertDialog.Builder(mActivity).setMessage("AD").show();
    }

    public boolean isVideoReady() {
        return isReady(mUnitIdReward);
    }

    public void openVideo(DsADRewardVideoListener listener) {
        if (!isVideoReady()) {
            listener.onError("-1", "no video ready");
            return;
        }
        listener.onStart();
        if (!mPlayerClosesEarly) {
            listener.onReward();
        }
        listener.onClose();
    }
}
