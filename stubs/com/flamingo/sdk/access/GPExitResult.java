// Stand-in for the GuoPan SDK's result GPExitResult (sign-in and billing are not rebuilt).
package com.flamingo.sdk.access;

public class GPExitResult {
	public final int mResultCode;

	public GPExitResult(int code) {
		mResultCode = code;
	}
}
