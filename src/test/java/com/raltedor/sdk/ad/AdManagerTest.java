/*
 * Drives AdManager's reward, interstitial and banner calls and reads the results the way the game
 * or the player would see them: the scripts handed to the game, the latest dialog, the banner
 * container's visibility and the AD views in the window. Each test first builds a game activity
 * and then initializes the ads.
 */
package com.raltedor.sdk.ad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.dskj.dsad.DsAd;
import com.raltedor.GameScripts;
import com.raltedor.sdk.RalteDorActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The ad SDK and the banner keep the activity of their first call for the whole process, so the
 * banner is looked for in that activity.
 */
@RunWith(RobolectricTestRunner.class)
public class AdManagerTest {

    private ActivityController<RalteDorActivity> controller;

    @Before
    public void startGameWithAds() {
        controller = Robolectric.buildActivity(RalteDorActivity.class).setup();
        RalteDorActivity.initAd();
    }

    @Test
    public void rewardReachesGameAndEarlyCloseOrUnreadyVideoReportsNoReward() {
        AdManager.showReward();
        // DsAd plays a ready video at once and calls onReward before onClose, so the game gets
        // code 1.
        assertEquals(Arrays.asList("window.nativeRewardVideoCallback(1, \"rewarded\");"), GameScripts.evaluated());

        // With this flag set, DsAd skips onReward and the close reports code 0; the flag is reset
        // at once so that it does not carry over to the next show.
        DsAd.getInstance().mPlayerClosesEarly = true;
        AdManager.showReward();
        DsAd.getInstance().mPlayerClosesEarly = false;
        assertEquals(Arrays.asList("window.nativeRewardVideoCallback(1, \"rewarded\");",
                "window.nativeRewardVideoCallback(0, \"closed\");"), GameScripts.evaluated());

        // An empty reward unit makes isVideoReady false and openVideo report an error, and the
        // game is expected to see that as a plain close with code 0.
        DsAd.getInstance().setUnitIdReward("");
        AdManager.showReward();
        assertEquals(Arrays.asList("window.nativeRewardVideoCallback(1, \"rewarded\");",
                "window.nativeRewardVideoCallback(0, \"closed\");",
                "window.nativeRewardVideoCallback(0, \"closed\");"), GameScripts.evaluated());
    }

    @Test
    public void interstitialOpensOnlyWhenReady() {
        DsAd.getInstance().setUnitIdPlaque("");
        AdManager.showInterstitial();
        // No interstitial unit means the plaque is not ready, so no dialog may appear.
        assertNull(ShadowDialog.getLatestDialog());

        // The second initAd has to restore the interstitial unit that was emptied above; only
        // after that does a dialog open.
        RalteDorActivity.initAd();
        AdManager.showInterstitial();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void bannerShowsHidesAndEmptiesContainer() {
        RalteDorActivity first = (RalteDorActivity) DsAd.getInstance().mActivity;

        AdManager.showBanner();
        // Banner requests are carried out from the main looper, so it is run before each check.
        shadowOf(first.getMainLooper()).idle();
        assertEquals(View.VISIBLE, first.mBannerContainer.getVisibility());
        assertEquals(1, visibleAdViews(first));

        AdManager.hideBanner();
        shadowOf(first.getMainLooper()).idle();
        assertEquals(View.GONE, first.mBannerContainer.getVisibility());
        assertEquals(0, visibleAdViews(first));

        // This extra child gives destroyBanner something to empty from the container.
        first.mBannerContainer.addView(new TextView(first));
        AdManager.destroyBanner();
        shadowOf(first.getMainLooper()).idle();
        assertEquals(0, first.mBannerContainer.getChildCount());
    }

    @Test
    public void pauseAndResumeReachTheSdk() {
        // The log is cleared first so that only the lifecycle calls that reach DsAd are compared,
        // in their order.
        ShadowLog.clear();
        controller.pause().resume();
        assertEquals(Arrays.asList("onPause", "onResume"), GameScripts.logged(DsAd.TAG));
    }

    @Test
    public void providerMissingFromProgramLeavesNoAds() {
        RalteDorActivity activity = controller.get();
        // AD_TYPE is pointed at a provider that is absent from the program before ads are set up
        // again; after that, not even a "closed" callback may reach the game.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName())
                .applicationInfo.metaData.putString("AD_TYPE", "tt");
        RalteDorActivity.initAd();
        AdManager.showReward();
        assertTrue(GameScripts.evaluated().isEmpty());
    }

    private static int visibleAdViews(RalteDorActivity activity) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText passes over views that are not visible, so a hidden DsAd banner counts
        // as 0.
        activity.getWindow().getDecorView().findViewsWithText(found, "AD", View.FIND_VIEWS_WITH_TEXT);
        return found.size();
    }
}
