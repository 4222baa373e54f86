/*
 * Sends results to the game's JavaScript by building a call to a window callback and running it on
 * the Cocos2d-x GL thread.
 */
package com.raltedor.bridge;

import org.cocos2dx.lib.Cocos2dxHelper;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class BridgeMethod {
	
	/**
	 * Returns at once; the script runs later on the GL thread, so callers may be on any thread.
	 */
	public static void execute(final String code){
		Cocos2dxHelper.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxJavascriptJavaBridge.evalString(code);
			}
		});
	}

	// Escapes a value for use inside a double-quoted JS string literal
	private static String escape(final String value) {
		// A null msg becomes the text null inside quotes, so JavaScript receives the string null
		// rather than a null value.
		if (value == null) {
			return "null";
		}
		// Backslashes are doubled first. a"b becomes a\"b, whereas doubling them last would turn
		// that into a\\"b and end the literal early.
		return value.replace("\\", "\\\\")
				.replace("\"", "\\\"")
				.replace("\n", "\\n")
				.replace("\r", "\\r")
				.replace("\u2028", "\\u2028")
				.replace("\u2029", "\\u2029");
	}

	public static void rewardCallback(final int code, final String msg) {
		execute("window.nativeRewardVideoCallback("+code+", \""+escape(msg)+"\");");
	}

	public static void interstitialCallback(final int code, final String msg) {
		execute("window.nativeInterstitialCallback("+code+", \""+escape(msg)+"\");");
	}
	
	public static void bannerCallback(final int code, final String msg) {
		execute("window.nativeBannerCallback("+code+", \""+escape(msg)+"\");");
	}

	/**
	 * code is inserted unquoted and unescaped, so it must already be a valid JavaScript
	 * expression, such as a number.
	 */
	public static void onDialogCallback(final String code, final String msg) {
		execute("window.nativeDialogCallback("+code+", \""+escape(msg)+"\");");
	}

	public static void onShareResult(final String code) {
		execute("window.onShareResult(\""+escape(code)+"\");");
	}

}
