package com.umeng.socialize.bean;

import java.util.Locale;

/**
 * Stand-in for Umeng's share SDK (not rebuilt): the one target here is Android's share chooser.
 */
public enum SHARE_MEDIA {
    MORE;

    public String getName() {
        return name().toLowerCase(Locale.ROOT);
    }
}
