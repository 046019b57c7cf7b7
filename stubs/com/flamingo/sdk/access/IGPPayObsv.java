// Stand-in for the GuoPan SDK's observer IGPPayObsv (sign-in and billing are not rebuilt).
package com.flamingo.sdk.access;

public interface IGPPayObsv {
	void onPayFinish(GPPayResult payResult);
}
