// Stand-in for the GuoPan SDK's observer IGPSDKInitObsv (sign-in and billing are not rebuilt).
package com.flamingo.sdk.access;

public interface IGPSDKInitObsv {
	void onInitFinish(GPSDKInitResult initResult);
}
