// Stand-in for AdColony's SDK: a request for a configured zone fills at once (no fill with fills switched off).
package com.adcolony.sdk;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;

public class AdColony {
    private static boolean fill = true;
    private static Activity activity;
    private static List<String> zones = Arrays.asList();
    /** The app options last given, with the user's GDPR consent. */
    public static AdColonyAppOptions appOptions;

    /** The switch: with fills off, no request fills. */
    public static void setFill(boolean on) {
        fill = on;
    }

    public static boolean configure(Activity activity, AdColonyAppOptions options, String appId, String... zoneIds) {
        AdColony.activity = activity;
        appOptions = options;
        zones = Arrays.asList(zoneIds);
        return true;
    }

    public static void setAppOptions(AdColonyAppOptions options) {
        appOptions = options;
    }

    public static String getSDKVersion() {
        return "1.0";
    }

    public static boolean requestInterstitial(String zoneId, AdColonyInterstitialListener listener, AdColonyAdOptions options) {
        if (fill && zones.contains(zoneId)) {
            listener.onRequestFilled(new AdColonyInterstitial(activity, listener));
        } else {
            listener.onRequestNotFilled(new AdColonyZone(zoneId));
        }
        return true;
    }
}
