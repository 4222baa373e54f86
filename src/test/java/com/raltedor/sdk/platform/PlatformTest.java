/*
 * Exercises Platform's device, toast, vibration, screenshot, manifest, clipboard and dialog calls
 * on a freshly set-up game activity. Results are checked through Robolectric's shadows and, for
 * the dialog buttons, through the scripts handed to the game.
 */
package com.raltedor.sdk.platform;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Toast;

import com.raltedor.GameScripts;
import com.raltedor.sdk.RalteDorActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileInputStream;
import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class PlatformTest {

    private RalteDorActivity activity;

    @Before
    public void startGame() {
        activity = Robolectric.setupActivity(RalteDorActivity.class);
    }

    @Test
    public void systemInfoIsJsonWithDisplaySize() throws Exception {
        // getSystemInfo returns JSON text, and its screen size must match the display metrics of
        // the running activity's resources.
        JSONObject info = new JSONObject(Platform.getSystemInfo());
        DisplayMetrics metrics = activity.getResources().getDisplayMetrics();
        assertEquals(metrics.widthPixels, info.getInt("screenWidth"));
        assertEquals(metrics.heightPixels, info.getInt("screenHeight"));
        assertEquals(35, info.getInt("osVerCode"));
    }

    @Test
    public void toastShowsTextAndNullAsEmpty() {
        // Duration 0 is expected to give a short toast; the call with null text then shows an
        // empty toast instead of failing.
        Platform.toast("saved", 0);
        assertEquals("saved", ShadowToast.getTextOfLatestToast());
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().getDuration());
        Platform.toast(null, 1000);
        assertEquals("", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void vibrateIsLongOnlyForTypeOne() {
        Vibrator vibrator = (Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE);
        // Type 1 asks for a 400 ms vibration and type 2 for 100 ms; the shadow reports the length
        // of the latest request.
        Platform.vibrate(1);
        assertEquals(400, shadowOf(vibrator).getMilliseconds());
        Platform.vibrate(2);
        assertEquals(100, shadowOf(vibrator).getMilliseconds());
    }

    @Test
    public void screenShotWritesPng() throws Exception {
        // The returned path must name a readable file whose first four bytes open the PNG
        // signature.
        String path = Platform.screenShot();
        byte[] head = new byte[4];
        try (FileInputStream in = new FileInputStream(path)) {
            assertEquals(4, in.read(head));
        }
        assertArrayEquals(new byte[] {(byte) 0x89, 'P', 'N', 'G'}, head);
    }

    @Test
    public void packageChannelAndDeviceIdComeFromManifestAndDevice() {
        // The Android ID is set first so that getDeviceId has a known value; the package and the
        // channel come from the manifest.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "device-1");
        assertEquals("com.hzgame.problem", Platform.getPackageName());
        assertEquals("TAPTAP", Platform.getAppChannel());
        assertEquals("device-1", Platform.getDeviceId());
    }

    @Test
    public void clipboardHoldsTextAndIgnoresNull() {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        Platform.setClipboardData("invite-42");
        // The null after a real value must leave the clipboard as it was, without clearing it or
        // throwing.
        Platform.setClipboardData(null);
        assertEquals("invite-42", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void dialogButtonsAnswerTheGame() {
        // With null labels the positive button still gets a default text, and clicking it sends
        // code 0 with the message "1".
        Platform.dialog("Quit", "Leave the game?", true, null, "", null, "");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("确定", dialog.getButton(AlertDialog.BUTTON_POSITIVE).getText().toString());
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();

        Platform.dialog("Quit", "Leave the game?", true, "No", "", "Yes", "");
        // The negative button answers "0", and both answers reach the game in click order once the
        // looper runs.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        assertEquals(Arrays.asList("window.nativeDialogCallback(0, \"1\");", "window.nativeDialogCallback(0, \"0\");"),
                GameScripts.evaluated());

        // A null title is replaced by a default one, and with the flag false the negative button
        // is gone even though it has a label.
        Platform.dialog(null, null, false, "No", "", "OK", "");
        AlertDialog single = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("提示", shadowOf(single).getTitle().toString());
        assertEquals(View.GONE, single.getButton(AlertDialog.BUTTON_NEGATIVE).getVisibility());
    }
}
