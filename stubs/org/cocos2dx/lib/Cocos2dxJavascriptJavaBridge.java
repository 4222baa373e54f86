package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos JS bridge: there is no JS engine, so the script is logged, which shows
 * what the game would receive.
 */
public class Cocos2dxJavascriptJavaBridge {

    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String script) {
        Log.d(TAG, script);
    }
}
