/*
 * A started service that refuses binding: onBind always returns null, so bindService callers get
 * no interface.
 */
package org.jieyou.clientapp;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The notification service that clientapp starts by its action: a plain started service. */
public class NotifitionService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
