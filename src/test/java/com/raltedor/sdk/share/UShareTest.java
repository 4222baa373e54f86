/*
 * Shares three times from one set-up game activity and ends each chooser with a different result,
 * checking the text that was shared and the code the game gets each time.
 */
package com.raltedor.sdk.share;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.raltedor.GameScripts;
import com.raltedor.sdk.RalteDorActivity;
import com.raltedor.sdk.platform.Platform;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class UShareTest {

    @Test
    public void shareResultsReachTheGame() {
        RalteDorActivity activity = Robolectric.setupActivity(RalteDorActivity.class);

        Platform.share();
        Intent chooser = shadowOf(activity).getNextStartedActivityForResult().intent;
        // Platform.share opens Android's chooser around a plain-text send whose text is the app's
        // name.
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(activity.getString(com.raltedor.sdk.R.string.app_name), send.getStringExtra(Intent.EXTRA_TEXT));
        shadowOf(activity).receiveResult(chooser, Activity.RESULT_OK, null);

        Platform.share();
        // Each share starts its own chooser, so every result is delivered for the newest request.
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_CANCELED, null);

        Platform.share();
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent,
                Activity.RESULT_FIRST_USER, null);

        // OK, cancelled and any other result become "1", "3" and "2", so the game can tell a
        // cancel from an error.
        assertEquals(Arrays.asList("window.onShareResult(\"1\");", "window.onShareResult(\"3\");",
                "window.onShareResult(\"2\");"), GameScripts.evaluated());
    }
}
