// Stand-in for the GuoPan SDK's entry point: init answers 0, or 2 for an empty app id or key; login makes an account;
// buy answers unpaid (-1 with nobody signed in, else 4) and keeps the payment; exit answers 1 (sign-in and billing are not rebuilt).
package com.flamingo.sdk.access;

import android.app.Activity;
import android.content.Context;

import java.util.Random;
import java.util.UUID;

public class GPApiFactory {
	private static final GPApi api = new GPApi();

	public static GPApi getGPApi() {
		return api;
	}

	public static class GPApi {
		private String uin, token, accountName;
		public GPSDKGamePayment lastPayment;

		public void initSdk(Context context, String appId, String appKey, IGPSDKInitObsv obsv) {
			boolean empty = appId == null || appId.isEmpty() || appKey == null || appKey.isEmpty();
			obsv.onInitFinish(new GPSDKInitResult(empty ? 2 : 0));
		}

		public void login(Activity activity, IGPUserObsv obsv) {
			uin = String.valueOf(100000 + new Random().nextInt(900000));
			token = UUID.randomUUID().toString();
			accountName = "player" + uin;
			obsv.onFinish(new GPUserResult());
		}

		public void logout() {
			uin = token = accountName = null;
		}

		public String getAccountName() {
			return accountName;
		}

		public String getLoginUin() {
			return uin;
		}

		public String getLoginToken() {
			return token;
		}

		public void buy(GPSDKGamePayment payment, IGPPayObsv obsv) {
			lastPayment = payment;
			obsv.onPayFinish(new GPPayResult(uin == null ? -1 : 4));
		}

		public void exit(IGPExitObsv obsv) {
			obsv.onExitFinish(new GPExitResult(1));
		}
	}
}
