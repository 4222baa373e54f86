package com.umeng.socialize;

import android.app.Activity;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

/**
 * Stand-in for Umeng's share SDK (a share service, not rebuilt): open() sends the text through
 * Android's share chooser, whose result comes back through UMShareAPI.onActivityResult.
 */
public class ShareAction {

    private final Activity mActivity;
    private String mText = "";
    private UMShareListener mListener;

    public ShareAction(Activity activity) {
        mActivity = activity;
    }

    public ShareAction withText(String text) {
        mText = text;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        mListener = listener;
        return this;
    }

    public void open() {
        UMShareAPI.get(mActivity).mListener = mListener;
        if (mListener != null) {
            mListener.onStart(SHARE_MEDIA.MORE);
        }
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, mText);
        mActivity.startActivityForResult(Intent.createChooser(send, null), UMShareAPI.REQUEST_CODE);
    }
}
