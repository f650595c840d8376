package co.enhance.core;

/**
 * Callbacks that Enhance hands to the app
 */
public final class EnhanceHelper
{
    // fired when the data consent opt-in (dialog) has completed
    public interface OnDataConsentOptInComplete
    {
        void onDialogComplete();
    }

    private EnhanceHelper() {}
}
