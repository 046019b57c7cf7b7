// Stand-in for the Cocos2d-x engine's video helper, which can't be had: it keeps the activity it is given.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxPlayVideo {
	private static Cocos2dxPlayVideo instance;
	public static Activity activity;

	public static Cocos2dxPlayVideo shareInstance() {
		if (instance == null) instance = new Cocos2dxPlayVideo();
		return instance;
	}

	public static void SetActivity(Activity a) {
		activity = a;
	}
}
