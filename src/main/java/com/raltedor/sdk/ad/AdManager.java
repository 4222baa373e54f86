/*
 * Picks one ad network from the AD_TYPE manifest meta-data, copies that network's ad unit ids from
 * the ad.json asset into the static AdId fields, and forwards ad display and activity lifecycle
 * calls to the chosen IAdSdk backend. All state is static and shared, so init must run first.
 * Until it stores a backend, every other method returns without doing anything.
 */
package com.raltedor.sdk.ad;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;

import com.raltedor.ad.AdId;
import com.raltedor.ad.AdType;
import com.raltedor.ad.IAdSdk;
import com.raltedor.sdk.RalteDorActivity;
import com.raltedor.util.AppUtils;
import com.raltedor.util.AssetsUtils;
import com.raltedor.util.ReflexUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class AdManager {
    /**
     * Backend chosen by init. The OPPO case and an unrecognised type leave it unassigned, so after
     * a first init it stays null and every forwarding method below is a no-op.
     */
    private static IAdSdk ad;
    private static String adType = AdType.TT;

    public static void init(final RalteDorActivity activity, Handler handler) {
        // Must run before the switch: initAd overwrites adType with the AD_TYPE meta-data, so the
        // TT default never reaches the switch.
        initAd(activity);
        // A switch on a String throws NullPointerException when the value is null, so the AD_TYPE
        // meta-data must be present.
        switch (adType) {
            case AdType.TT:
                // Each backend is looked up through ReflexUtils by class name and the "instance"
                // name. The cast throws ClassCastException if the result is not an IAdSdk.
                ad = (IAdSdk) ReflexUtils.getInstance("com.raltedor.ad.TTAd", "instance");
                break;
            case AdType.DASHI:
                ad = (IAdSdk) ReflexUtils.getInstance("com.raltedor.ad.DashiAd", "instance");
                break;
            case AdType.VIVO:
                ad = (IAdSdk) ReflexUtils.getInstance("com.raltedor.ad.VivoAd", "instance");
                break;
            case AdType.OPPO:
                break;
            case AdType.XIAOMI:
                ad = (IAdSdk) ReflexUtils.getInstance("com.raltedor.ad.MiAd", "instance");
                break;
        }
        if (ad == null) {
            return;
        }
        ad.init(activity, handler);
    }

    private static void initAd(final Activity activity) {
        adType = AppUtils.getMetaDataValue(activity, "AD_TYPE");
        String json = AssetsUtils.getJson(activity.getApplicationContext(),"ad.json");
        try {
            // The ad.json root must hold an object keyed by the AD_TYPE string. Keys are read in
            // order, and a missing key throws a JSONException that is only logged. Ids read before
            // that key are updated, and ids after it keep their previous values.
            JSONObject jsonObject = new JSONObject(json).getJSONObject(adType);
            AdId.APP_ID = jsonObject.getString("app_id");
            AdId.BANNER_ID = jsonObject.getString("banner_id");
            AdId.VIDEO_ID = jsonObject.getString("video_id");
            AdId.INTERSTITIAL_ID = jsonObject.getString("interstitial_id");
            AdId.NATIVE_ID = jsonObject.getString("native_id");
            AdId.SPLASH_ID = jsonObject.getString("splash_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Like every forwarding method below, this does nothing when init has not stored a backend.
     */
    public static void showReward() {
        if (ad == null) {
            return;
        }
        ad.showReward();
    }

    public static void showInterstitial() {
        if (ad == null) {
            return;
        }
        ad.showInterstitial();
    }

    public static void showBanner() {
        if (ad == null) {
            return;
        }
        ad.showBanner();
    }

    public static void destroyBanner() {
        if (ad == null) {
            return;
        }
        ad.destroyBanner();
    }

    public static void hideBanner() {
        if (ad == null) {
            return;
        }
        ad.hideBanner();
    }

    /**
     * These lifecycle forwards reach the backend only if init ran earlier. Events that arrive
     * before that are dropped.
     */
    public static void onCreate(Bundle savedInstanceState) {
        if (ad == null) {
            return;
        }
        ad.onCreate(savedInstanceState);
    }

    public static void onPause() {
        if (ad == null) {
            return;
        }
        ad.onPause();
    }

    public static void onResume() {
        if (ad == null) {
            return;
        }
        ad.onResume();
    }
}
