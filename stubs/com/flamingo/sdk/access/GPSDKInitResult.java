// Stand-in for the GuoPan SDK's result GPSDKInitResult (sign-in and billing are not rebuilt).
package com.flamingo.sdk.access;

public class GPSDKInitResult {
	public final int mInitErrCode;

	public GPSDKInitResult(int code) {
		mInitErrCode = code;
	}
}
