package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for Umeng's share SDK (a share service, not rebuilt): it tells the listener of the
 * open share how the chooser ended.
 */
public class UMShareAPI {

    static final int REQUEST_CODE = 10103;

    private static UMShareAPI sInstance;

    UMShareListener mListener;

    public static UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        UMShareListener listener = mListener;
        if (requestCode != REQUEST_CODE || listener == null) {
            return;
        }
        mListener = null;
        if (resultCode == Activity.RESULT_OK) {
            listener.onResult(SHARE_MEDIA.MORE);
        } else if (resultCode == Activity.RESULT_CANCELED) {
            listener.onCancel(SHARE_MEDIA.MORE);
        } else {
            listener.onError(SHARE_MEDIA.MORE, new Throwable("share ended with result " + resultCode));
        }
    }
}
