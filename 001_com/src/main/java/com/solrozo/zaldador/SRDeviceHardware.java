package com.solrozo.zaldador;

import android.net.Uri;
import android.os.Build;

/**
 * What the offerwall is told about the device, each value encoded to stand in a URL.
 */
public class SRDeviceHardware {
	public static String getOS() {
		return "android";
	}

	public static String getOSVersion() {
		return Uri.encode(Build.VERSION.RELEASE);
	}

	/** Make, model and device. */
	public static String getMMD() {
		return Uri.encode(Build.MANUFACTURER + " " + Build.MODEL + " " + Build.DEVICE);
	}

	/** Amazon devices come with Amazon's store, others with the Play Store. */
	public static String getAppStore() {
		return "Amazon".equalsIgnoreCase(Build.MANUFACTURER) ? "amazon" : "play";
	}
}
