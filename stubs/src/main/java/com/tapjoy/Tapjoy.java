// Stand-in for Tapjoy's SDK: connect answers at once (success, or failure with fills switched off);
// it keeps the user consent and the activity of the running session.
package com.tapjoy;

import android.app.Activity;
import android.content.Context;

import java.util.Hashtable;

public class Tapjoy {
    private static boolean fill = true;
    /** What the app last passed on: the user's consent ("1" or "0") and the started activity. */
    public static String userConsent;
    public static Activity sessionActivity;

    /** The switch: with fills off, connect fails. */
    public static void setFill(boolean on) {
        fill = on;
    }

    public static boolean connect(Context context, String sdkKey, Hashtable<String, Object> flags, TJConnectListener listener) {
        if (fill) {
            listener.onConnectSuccess();
        } else {
            listener.onConnectFailure();
        }
        return fill;
    }

    public static void setUserConsent(String consent) {
        userConsent = consent;
    }

    public static void onActivityStart(Activity activity) {
        sessionActivity = activity;
    }

    public static void onActivityStop(Activity activity) {
        if (sessionActivity == activity) {
            sessionActivity = null;
        }
    }

    public static String getVersion() {
        return "1.0";
    }
}
