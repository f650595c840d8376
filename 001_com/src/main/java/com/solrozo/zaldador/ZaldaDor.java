package com.solrozo.zaldador;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;

import com.solrozo.zaldador.activities.SRWebViewActivity;

/**
 * Entry point of the offerwall SDK: opens the offerwall for one app and one user.
 */
public class ZaldaDor {
	/** The offerwall reads neither: it is told the app by its hash and the device by SRDeviceHardware. */
	public ZaldaDor(Resources resources, String packageID) {
	}

	public void showOffers(Activity activity, String appHash, String userID) {
		Intent intent = new Intent(activity, SRWebViewActivity.class);
		intent.putExtra("h", appHash);
		intent.putExtra("uid", userID);
		activity.startActivity(intent);
	}
}
