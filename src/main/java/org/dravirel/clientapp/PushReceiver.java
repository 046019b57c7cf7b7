/*
 * Receives the push service's client-id broadcast, stores the id in clientapp's static getuiCID
 * (each broadcast overwrites the last) and logs it.
 */
package org.dravirel.clientapp;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.igexin.sdk.PushManager;

/** Keeps the client id that the push service gives this device, for SDKDelegate's "GeTuiCID". */
public class PushReceiver extends BroadcastReceiver {
	private static final String TAG = "PushReceiver";

	@Override
	public void onReceive(Context context, Intent intent) {
		// A broadcast without this extra sets getuiCID to null, because getStringExtra returns
		// null for a missing key.
		clientapp.getuiCID = intent.getStringExtra(PushManager.EXTRA_CLIENT_ID);
		Log.i(TAG, "GeTui CID: " + clientapp.getuiCID);
	}
}
