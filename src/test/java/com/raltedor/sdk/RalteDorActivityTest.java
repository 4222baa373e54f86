/*
 * Starts the application and the game activity and checks what start-up leaves behind: statistics
 * started from the manifest meta-data, a splash image over the game view, the banner container,
 * the activity registered with Platform and a permission request. hideSplash then hides the
 * splash.
 */
package com.raltedor.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.raltedor.sdk.platform.Platform;
import com.umeng.commonsdk.UMConfigure;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class RalteDorActivityTest {

    @Test
    public void startShowsSplashOverGameAndHidesItOnRequest() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof RalteDorApplication);
        // This is checked before any activity is set up, so the first UMConfigure log has to come
        // from start-up and carry the manifest's key and channel.
        assertTrue(ShadowLog.getLogsForTag(UMConfigure.TAG).get(0).msg
                .endsWith("appkey=umkey0000000000000000001 channel=TAPTAP"));
        RalteDorActivity activity = Robolectric.setupActivity(RalteDorActivity.class);

        ViewGroup content = activity.findViewById(android.R.id.content);
        // The splash is the last child of content and the game's frame is the first, so the splash
        // draws on top of the game.
        View splash = content.getChildAt(content.getChildCount() - 1);
        assertTrue(splash instanceof ImageView);
        assertEquals(View.VISIBLE, splash.getVisibility());
        assertSame(activity.getGLSurfaceView().getParent(), content.getChildAt(0));
        assertSame(activity.mBannerContainer, activity.findViewById(R.id.banner_container));
        assertSame(activity.mBannerContainer, activity.getAdContainer());
        assertSame(activity, Platform.mActivity);
        assertEquals(Manifest.permission.READ_PHONE_STATE,
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);

        RalteDorActivity.hideSplash();
        // The splash counts as hidden only after the queued main-looper work has run.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, splash.getVisibility());
    }
}
