package com.raltedor;

import android.os.Looper;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The scripts the game has been handed so far, once the GL thread (the main looper) has run. */
public final class GameScripts {

    public static List<String> evaluated() {
        shadowOf(Looper.getMainLooper()).idle();
        return logged(Cocos2dxJavascriptJavaBridge.TAG);
    }

    /** The messages logged under a tag so far. */
    public static List<String> logged(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }
}
