/*
 * Checks that each BridgeMethod callback reaches the game as a script that calls its own window
 * function with the code and message.
 */
package com.raltedor.bridge;

import static org.junit.Assert.assertEquals;

import com.raltedor.GameScripts;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class BridgeMethodTest {

    @Test
    public void messagesAreEscapedNullArrivesAsTextAndEachAdHasItsCallback() {
        // Quotes, the backslash, the newline and the carriage return must each come out escaped
        // inside the script's string literal, and a null message arrives as the text "null".
        BridgeMethod.rewardCallback(1, "say \"hi\"\\\nbye\r");
        BridgeMethod.bannerCallback(0, null);
        BridgeMethod.interstitialCallback(1, "shown");
        assertEquals(Arrays.asList(
                "window.nativeRewardVideoCallback(1, \"say \\\"hi\\\"\\\\\\nbye\\r\");",
                "window.nativeBannerCallback(0, \"null\");",
                "window.nativeInterstitialCallback(1, \"shown\");"), GameScripts.evaluated());
    }
}
