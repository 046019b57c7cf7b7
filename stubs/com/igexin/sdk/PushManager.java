// Stand-in for the GeTui push SDK, whose server is not rebuilt: initialize gives this device a new client id
// and hands it to the app by a broadcast to the app's own package.
package com.igexin.sdk;

import android.content.Context;
import android.content.Intent;

import java.util.UUID;

public class PushManager {
	public static final String ACTION_CLIENT_ID = "com.igexin.sdk.action.CLIENT_ID";
	public static final String EXTRA_CLIENT_ID = "clientid";
	private static final PushManager instance = new PushManager();
	public String clientId;

	public static PushManager getInstance() {
		return instance;
	}

	public void initialize(Context context) {
		clientId = UUID.randomUUID().toString().replace("-", "");
		context.sendBroadcast(new Intent(ACTION_CLIENT_ID).setPackage(context.getPackageName())
				.putExtra(EXTRA_CLIENT_ID, clientId));
	}
}
