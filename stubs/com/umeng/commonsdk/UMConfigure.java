package com.umeng.commonsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for Umeng's statistics SDK (not rebuilt): preInit logs what it was given.
 */
public class UMConfigure {

    public static final String TAG = "UMConfigure";

    public static void preInit(Context context, String appkey, String channel) {
        Log.d(TAG, "preInit " + context.getPackageName() + " appkey=" + appkey + " channel=" + channel);
    }
}
