// Stand-in for the game's native WeChat bridge, which can't be had: it keeps the api and the thumbnail bytes.
package org.cocos2dx.lib;

import com.tencent.mm.opensdk.openapi.IWXAPI;

public class Cocos2dxWechat {
	public static IWXAPI api;
	public static byte[] defaultThumbData;

	public static void setWechatApi(IWXAPI wxApi) {
		api = wxApi;
	}

	public static void setDefaultThumbData(byte[] data) {
		defaultThumbData = data;
	}
}
