// Stand-in for the Cocos2d-x engine's activity, which can't be had: a plain Activity.
package org.cocos2dx.lib;

import android.app.Activity;

public class Cocos2dxActivity extends Activity {
}
