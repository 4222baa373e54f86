package com.raltedor.activity;

import android.view.View;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * Base of the game activity: the engine's activity, with the view that holds the ads.
 */
public abstract class CCBaseActivity extends Cocos2dxActivity {

	public abstract View getAdContainer();
}
