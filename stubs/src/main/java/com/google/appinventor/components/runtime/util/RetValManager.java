// Stand-in for App Inventor's RetValManager: without a live-testing companion, errors go to the log.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public final class RetValManager {
	private RetValManager() {
	}

	public static void sendError(String error) {
		Log.e("RetValManager", String.valueOf(error));
	}
}
