// Stand-in for the GuoPan SDK's result GPPayResult (sign-in and billing are not rebuilt).
package com.flamingo.sdk.access;

public class GPPayResult {
	public final int mErrCode;

	public GPPayResult(int code) {
		mErrCode = code;
	}
}
