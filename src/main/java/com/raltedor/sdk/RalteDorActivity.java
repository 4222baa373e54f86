/*
 * Main game activity. onCreate stores itself in a static field, lays a full-window splash image
 * over the content, adds a banner container to the game frame, and sets up sharing and the
 * phone-state permission. Its static methods post work to the UI thread to hide the splash or
 * start the ad manager. Its handler applies banner commands, and resume, pause and activity
 * results are forwarded to the ad manager and the share helper.
 */
package com.raltedor.sdk;

import android.Manifest;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.raltedor.activity.CCBaseActivity;
import com.raltedor.sdk.ad.AdManager;
import com.raltedor.sdk.platform.Platform;
import com.raltedor.sdk.share.UShare;
import com.raltedor.util.AppUtils;

public class RalteDorActivity extends CCBaseActivity {
		
	/**
	 * Set in onCreate and never cleared; every static method dereferences it, so none of them may
	 * run before onCreate.
	 */
	private static RalteDorActivity ralteDorActivity;
	public RelativeLayout mBannerContainer;
	public Bundle mSavedInstanceState;
	
	private static ImageView sSplashBgImageView;
	
    /**
     * Built while the activity is constructed on the main thread, so banner messages are handled
     * on the UI thread whichever thread sends them.
     */
    public Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                {
                	// Case 1 replaces the container's content with the view in msg.obj; a null
                	// view only makes the existing content visible.
                	View adView = (View) msg.obj;
                    if (adView != null) {
                        mBannerContainer.removeAllViews();
                        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                        params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                        mBannerContainer.addView(adView, params);
                    }
                    mBannerContainer.setVisibility(View.VISIBLE);
                }
                    break;
                case 2:
                {
                    mBannerContainer.setVisibility(View.VISIBLE);
                }
                    break;
                case 3:
                {
                    mBannerContainer.setVisibility(View.GONE);
                }
                    break;
                // Case -1 removes the banner views without changing visibility, so the container
                // stays VISIBLE or GONE as it was; unknown codes are ignored.
                case -1:
                {
                    mBannerContainer.removeAllViews();
                }
                    break;
                default:
                    break;
            }
        }
    };
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mSavedInstanceState = savedInstanceState;

		ralteDorActivity = this;
		
		showSplash();
		createAdContainer();


		Platform.mActivity =this;
		UShare.instance().init(this);

		// Runtime permission requests exist only from API 23; earlier versions grant manifest
		// permissions at install.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			AppUtils.requestPermissions(this, Manifest.permission.READ_PHONE_STATE);
		}
	}
	
	public void createAdContainer(){
		// Inflated without a parent, so the layout root's own layout parameters are not applied;
		// the view is then added to the game's frame layout.
		View view = LayoutInflater.from(this).inflate(R.layout.activity_native_express, null);
		mFrameLayout.addView(view);
		
		// Must follow the addView above, since before it the container is in no view hierarchy the
		// activity can search.
		mBannerContainer = findViewById(R.id.banner_container);
		mBannerContainer.setHorizontalGravity(Gravity.CENTER_HORIZONTAL);
		mBannerContainer.setVerticalGravity(Gravity.BOTTOM);
		RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
		mBannerContainer.setLayoutParams(params);

		getGLSurfaceView().getHolder().setFormat(PixelFormat.TRANSLUCENT);
	}
	
	@Override
    public View getAdContainer() {
        return mBannerContainer;
    }
	
	private void showSplash(){

		// FIT_XY stretches the image to fill the whole window, ignoring its aspect ratio.
		sSplashBgImageView = new ImageView(ralteDorActivity);
		sSplashBgImageView.setImageResource(R.drawable.splash_slogan_with_bg);
		sSplashBgImageView.setScaleType(ImageView.ScaleType.FIT_XY);
		// addContentView places the splash over the existing content; it stays there until
		// hideSplash sets it GONE.
		ralteDorActivity.addContentView(sSplashBgImageView, new WindowManager.LayoutParams(
				WindowManager.LayoutParams.FILL_PARENT,
				WindowManager.LayoutParams.FILL_PARENT));
	}

	/**
	 * Callable from any thread because the view change is posted to the UI thread. It needs
	 * onCreate to have set ralteDorActivity first.
	 */
	public static void hideSplash(){
		ralteDorActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (sSplashBgImageView != null)
				{
					sSplashBgImageView.setVisibility(View.GONE);
				}
			}
		});

	}

	/**
	 * startJS posts the same AdManager.init and also passes the saved state to AdManager.onCreate,
	 * so calling both initialises the ad manager twice.
	 */
	public static void initAd(){
		ralteDorActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdManager.init(ralteDorActivity,ralteDorActivity.mHandler);
			}
		});
	}

	public static void startJS(){
		ralteDorActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AdManager.init(ralteDorActivity,ralteDorActivity.mHandler);

				AdManager.onCreate(ralteDorActivity.mSavedInstanceState);
			}
		});
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		AdManager.onResume();
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		AdManager.onPause();
	}

	@Override
	protected void onActivityResult(final int requestCode, final int resultCode,
									final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Every result, whatever its request code, is passed to the share helper.
		UShare.instance().onResult(requestCode, resultCode, data);

	}
}
