// Stand-in for AdColony's ad options: the dialogs shown around an ad.
package com.adcolony.sdk;

public class AdColonyAdOptions {
    private boolean confirmationDialog;
    private boolean resultsDialog;

    public AdColonyAdOptions enableConfirmationDialog(boolean enable) {
        confirmationDialog = enable;
        return this;
    }

    public AdColonyAdOptions enableResultsDialog(boolean enable) {
        resultsDialog = enable;
        return this;
    }
}
