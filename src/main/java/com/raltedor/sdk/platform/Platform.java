/*
 * Static helpers that give the shared mActivity device information, toasts, vibration,
 * screenshots, clipboard access, sharing and alert dialogs. Methods that touch the UI post their
 * work with runOnUiThread, so they return before it runs. share and dialog report outcomes later
 * through BridgeMethod callbacks that carry string codes. mActivity must be assigned first: the
 * package, channel, device id and clipboard methods return early when it is null, but toast,
 * vibrate, screenShot, share and dialog dereference it directly.
 */
package com.raltedor.sdk.platform;

import android.app.AlertDialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.os.Environment;
import android.os.Vibrator;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.raltedor.bridge.BridgeMethod;
import com.raltedor.sdk.RalteDorActivity;
import com.raltedor.sdk.share.UShare;
import com.raltedor.util.AppUtils;
import com.raltedor.util.DeviceUtils;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

public class Platform {
    //RalteDorActivity 可直接获取 Activity 的方法
    public static RalteDorActivity mActivity;

    /**
     * 获取系统信息
     */
    public static String getSystemInfo() {

        // Builds the JSON by concatenation, for example
        // {"brand":"X","model":"Y","screenWidth":1080,"screenHeight":2340,"pixelRatio":1,"language":"en","osName":"Android","osVerCode":30,"osVerName":"11"}.
        // Numeric values go in unquoted, and pixelRatio is always 1.
        String _data = "{";
        _data += "\"brand\":\"" + DeviceUtils.getPhoneBrand() + "\"";
        _data += ",\"model\":\"" + DeviceUtils.getPhoneModel() + "\"";
        _data += ",\"screenWidth\":" + DeviceUtils.deviceWidth(mActivity);
        _data += ",\"screenHeight\":" + DeviceUtils.deviceHeight(mActivity);
        _data += ",\"pixelRatio\":1";
        _data += ",\"language\":\"" + Locale.getDefault().getLanguage() + "\"";
        _data += ",\"osName\":\"Android\"";
        _data += ",\"osVerCode\":" + DeviceUtils.getBuildLevel();
        _data += ",\"osVerName\":\"" + DeviceUtils.getBuildVersion() + "\"";
        _data += "}";

        Log.d("devtag","--------------->"+_data);
        return _data;
    }

    /**
     * 退出游戏
     */
    public static void exitApplication() {
        // Ends the whole process at once with status 0 rather than finishing the activity.
        System.exit(0);
    }

    /**
     * 弹 Toast
     *
     * @param msg      文本信息
     * @param duration 持续时长 单位：ms毫秒
     */
    public static void toast(final String msg, final int duration) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                String toastMsg = msg == null ? "" : msg;
                // Null text shows an empty toast. Toast has only a short (2 s) and a long (3.5 s)
                // length, so a duration over 2000 ms gets the long one.
                int toastDuration = duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT;
                Toast.makeText(mActivity, toastMsg, toastDuration).show();
            }
        });
    }

    /**
     * 手机震动
     *
     * @param type 震动类型: 0轻短震动，1重长震动
     */
    public static void vibrate(final int type) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Vibrator vibrator = (Vibrator) mActivity.getSystemService(Context.VIBRATOR_SERVICE);
                // A type of 1 gives a 400 ms vibration, and any other value, including 0, gives
                // 100 ms.
                int length = type == 1 ? 400 : 100;
                vibrator.vibrate(length);
            }
        });
    }

    /**
     * 屏幕截图
     *
     * @return 返回文件路径
     */
    public static String screenShot() {

        // Captures the whole window through the decor view's drawing cache. If the cache bitmap is
        // null, the method returns "" without writing anything.
        View view = mActivity.getWindow().getDecorView();

        view.setDrawingCacheEnabled(true);
        view.buildDrawingCache();
        Bitmap bmp = view.getDrawingCache();

        Log.d("devtag", "bmp --->" + bmp);

        if (bmp != null) {
            try {
                // The file name is fixed at the external storage root, so each screenshot
                // overwrites the previous one.
                String filePath = Environment.getExternalStorageDirectory().getPath() + File.separator + "screenshot.png";

                Log.d("devtag", "filePath --->" + filePath);

                File file = new File(filePath);
                FileOutputStream fos = new FileOutputStream(file);
                try {
                    bmp.compress(Bitmap.CompressFormat.PNG, 100, fos);

                    fos.flush();
                } finally {
                    // The finally block closes the stream even when compress or flush throws. That
                    // exception then reaches the outer catch, and the method returns "" instead of
                    // the path.
                    fos.close();
                }

                return filePath;

            } catch (Exception e) {
                Log.d("devtag", "Exception --->" + e.getMessage());
                return "";
            }

        } else {
            return "";
        }
    }

    /**
     * 获取包名
     */
    public static String getPackageName() {
        if (mActivity == null) {
            return "";
        }
        return mActivity.getPackageName();
    }

    /**
     * 获取渠道
     */
    public static String getAppChannel() {
        if (mActivity == null) {
            return "";
        }
        // The channel comes from the APP_CHANNEL manifest meta-data.
        return AppUtils.getMetaDataValue(mActivity, "APP_CHANNEL");
    }

    /**
     * 获取设备ID
     */
    public static String getDeviceId() {
        if (mActivity == null) {
            return "";
        }
        return DeviceUtils.getDeviceId(mActivity);
    }

    /**
     * 剪贴板至粘贴板
     */
    public static void setClipboardData(String data) {
        Log.d("devtag", " setClipboardData data:" + data);
        if (data == null) {
            return;
        }
        if (mActivity == null) {
            return;
        }
        // Clipboard failures are swallowed, so the caller gets no signal about whether the copy
        // happened.
        try {
            ClipboardManager clipboard = (ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("text", data);
            clipboard.setPrimaryClip(clip);
        } catch (Exception ex) {
        }
    }

    /**
     * 分享
     */
    public static void share() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Codes passed to BridgeMethod.onShareResult are "1" for success, "2" for error
                // and "3" for cancel. onStart only logs.
                UShare.instance().share(mActivity, new UMShareListener() {
                    @Override
                    public void onStart(SHARE_MEDIA share_media) {
                        Log.d("devtag","开始分享");
                    }
                    @Override
                    public void onResult(SHARE_MEDIA share_media) {
                        Log.d("devtag","分享成功 -- " + share_media.getName());
                        BridgeMethod.onShareResult("1");
                    }
                    @Override
                    public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                        Log.d("devtag","分享失败 -- " + share_media.getName() + " ---- "  + throwable.getMessage());
                        BridgeMethod.onShareResult("2");
                    }
                    @Override
                    public void onCancel(SHARE_MEDIA share_media) {
                        Log.d("devtag","取消分享 -- " + share_media.getName());
                        BridgeMethod.onShareResult("3");
                    }
                });
            }
        });
    }

    public static void dialog(final String title, final String content, final boolean isCancel, final String cancelText, final String extraText, final String confirmText, final String extraTextTwo) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Log.d("devtag", "android show dialog");
                // Null texts fall back to defaults: title 提示, empty content, confirm 确定 and cancel
                // 取消. Empty strings are kept as they are.
                String titleText = title;
                if(title == null){
                    titleText = "提示";
                }
                String contentText = content;
                if(content == null){
                    contentText = "";
                }
                String confirmTextStr = confirmText;
                if(confirmText == null){
                    confirmTextStr = "确定";
                }
                String cancelTextStr = cancelText;
                if(cancelText == null){
                    cancelTextStr = "取消";
                }

                try {
                    // Confirm sends onDialogCallback("0","1"), cancel sends ("0","0"), and an
                    // exception while building or showing sends ("1", message). Click handlers run
                    // later, outside this try.
                    AlertDialog.Builder builder = new AlertDialog.Builder(mActivity)
                            .setTitle(titleText)
                            .setMessage(contentText)
                            .setPositiveButton(confirmTextStr, new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    BridgeMethod.onDialogCallback("0", "1");
                                    dialog.dismiss();
                                }
                            });

                    // Without isCancel, only the confirm button exists. Pressing back still
                    // dismisses the dialog with no callback, because the builder keeps the default
                    // cancelable setting.
                    if (isCancel) {
                        builder.setNegativeButton(cancelTextStr,new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        BridgeMethod.onDialogCallback("0", "0");
                                        dialog.dismiss();
                                    }
                                });
                    }
                    builder.create().show();

                } catch (Exception ex) {
                    BridgeMethod.onDialogCallback("1", ex.getMessage());
                    Log.d("devtag", "android dialog err" + ex);
                }
            }
        });
    }
}
