// Stand-in for the GuoPan SDK's observer IGPExitObsv (sign-in and billing are not rebuilt).
package com.flamingo.sdk.access;

public interface IGPExitObsv {
	void onExitFinish(GPExitResult exitResult);
}
