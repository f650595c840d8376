// Stand-in for an AdColony interstitial: shown as a plain Dialog whose dismissal closes it; it expires an hour after its fill.
package com.adcolony.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;

public class AdColonyInterstitial {
    private static final long LIFETIME_MS = 60 * 60 * 1000;

    private final Activity activity;
    private final AdColonyInterstitialListener listener;
    private final long expiresAt = SystemClock.uptimeMillis() + LIFETIME_MS;

    AdColonyInterstitial(Activity activity, AdColonyInterstitialListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public boolean isExpired() {
        return SystemClock.uptimeMillis() >= expiresAt;
    }

    public boolean show() {
        if (activity == null || isExpired()) {
            return false;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setOnShowListener(d -> listener.onOpened(this));
        dialog.setOnDismissListener(d -> listener.onClosed(this));
        dialog.show();
        return true;
    }
}
