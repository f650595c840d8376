// Stand-in for Vungle's SDK: init succeeds on the main looper's next turn; a load for a placement given to init
// fills at once (no fill with fills switched off); a played ad is a plain Dialog whose dismissal ends it.
package com.vungle.warren;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

public class Vungle {
    private static boolean fill = true;
    private static Context context;
    private static Collection<String> placements = new ArrayList<>();
    private static final Set<String> loaded = new HashSet<>();
    private static Consent consent;
    private static boolean initialized;

    public enum Consent { OPTED_IN, OPTED_OUT }

    /** The switch: with fills off, no load fills. */
    public static void setFill(boolean on) {
        fill = on;
    }

    public static void init(Collection<String> placementIds, String appId, Context context, InitCallback callback) {
        Vungle.context = context;
        placements = new ArrayList<>(placementIds);
        loaded.clear();
        initialized = false;
        new Handler(Looper.getMainLooper()).post(() -> {
            initialized = true;
            callback.onSuccess();
        });
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static void updateConsentStatus(Consent status) {
        consent = status;
    }

    public static Consent getConsentStatus() {
        return consent;
    }

    public static boolean canPlayAd(String placementId) {
        return loaded.contains(placementId);
    }

    public static void loadAd(String placementId, LoadAdCallback callback) {
        if (fill && placements.contains(placementId)) {
            loaded.add(placementId);
            callback.onAdLoad(placementId);
        } else {
            callback.onError(placementId, new IllegalStateException("No fill for " + placementId));
        }
    }

    /** A loaded ad plays once; it ends (watched, no click) when its dialog is dismissed. */
    public static void playAd(String placementId, AdConfig config, PlayAdCallback callback) {
        if (!loaded.remove(placementId)) {
            callback.onError(placementId, new IllegalStateException("No ad loaded for " + placementId));
            return;
        }
        Dialog dialog = new Dialog(context);
        dialog.setOnShowListener(d -> callback.onAdStart(placementId));
        dialog.setOnDismissListener(d -> callback.onAdEnd(placementId, true, false));
        dialog.show();
    }
}
