// Stand-in for Kiip's SDK: a saved moment gets a reward at once (a Poptart), unless fills are switched off.
package me.kiip.sdk;

import android.app.Application;

import java.util.UUID;

public class Kiip {
    private static Kiip instance;
    private static boolean fill = true;

    private OnContentListener contentListener;
    private boolean testMode;

    public interface OnContentListener {
        void onContent(Kiip kiip, String identifier, int quantity, String name, String receipt);
    }

    public interface Callback {
        void onFinished(Kiip kiip, Poptart reward);

        void onFailed(Kiip kiip, Exception exception);
    }

    /** The switch: with fills off, a saved moment finishes without a reward. */
    public static void setFill(boolean on) {
        fill = on;
    }

    public static void init(Application app, String appKey, String appSecret) {
        instance = new Kiip(); // keys are not checked: there is no server
    }

    public static Kiip getInstance() {
        return instance;
    }

    public void setOnContentListener(OnContentListener listener) {
        contentListener = listener;
    }

    public void setTestMode(boolean testMode) {
        this.testMode = testMode;
    }

    public void saveMoment(String momentId, Callback callback) {
        callback.onFinished(this, fill ? new Poptart(this, momentId) : null);
    }

    /** A Poptart that closes gives its moment's reward, one unit, to the content listener. */
    void rewardTaken(String momentId) {
        if (contentListener != null) {
            contentListener.onContent(this, momentId, 1, momentId, UUID.randomUUID().toString());
        }
    }
}
