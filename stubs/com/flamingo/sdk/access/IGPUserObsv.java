// Stand-in for the GuoPan SDK's observer IGPUserObsv (sign-in and billing are not rebuilt).
package com.flamingo.sdk.access;

public interface IGPUserObsv {
	void onFinish(GPUserResult userResult);
}
