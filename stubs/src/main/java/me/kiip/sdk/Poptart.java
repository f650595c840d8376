// Stand-in for Kiip's Poptart: a moment's reward shown as a plain Dialog whose dismissal ends it.
package me.kiip.sdk;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

public class Poptart {
    private final Kiip kiip;
    private final String momentId;
    private DialogInterface.OnDismissListener dismissListener;
    private DialogInterface.OnShowListener showListener;

    Poptart(Kiip kiip, String momentId) {
        this.kiip = kiip;
        this.momentId = momentId;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dismissListener = listener;
    }

    public void setOnShowListener(DialogInterface.OnShowListener listener) {
        showListener = listener;
    }

    public void show(Context context) {
        Dialog dialog = new Dialog(context);
        dialog.setTitle(momentId);
        dialog.setOnShowListener(showListener);
        // Any dismissal counts as taking the reward here; in Kiip, content arrives only when the
        // user redeems it.
        dialog.setOnDismissListener(d -> {
            kiip.rewardTaken(momentId);
            if (dismissListener != null) {
                dismissListener.onDismiss(d);
            }
        });
        dialog.show();
    }
}
