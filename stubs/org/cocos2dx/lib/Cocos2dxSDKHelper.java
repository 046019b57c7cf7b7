// Stand-in for the game's native side (libgame), which can't be had: it keeps the registered SDKProtocal,
// through which the native side sends its requests, and the responses that the native side receives.
package org.cocos2dx.lib;

import java.util.ArrayList;
import java.util.List;

public class Cocos2dxSDKHelper {
	public static SDKProtocal sdk;
	/** What the native side received, in order: "init", "method NAME PARAM" or "register NAME PARAM". */
	public static final List<String> received = new ArrayList<String>();

	public static void Init(SDKProtocal protocal) {
		sdk = protocal;
	}

	public static void nativeSDKInitCallResp() {
		received.add("init");
	}

	public static void nativeSDKCallMethodResp(String methodName, String param) {
		received.add("method " + methodName + " " + param);
	}

	public static void nativeSDKCallRegisterResp(String methodName, String param) {
		received.add("register " + methodName + " " + param);
	}
}
