package co.enhance.core;

/**
 * Data consent values shared by Enhance and its SDKs
 */
public final class DataConsent
{
    // the user's data consent status for an SDK
    public enum Status { UNKNOWN, OPTED_IN, OPTED_OUT, SDK_DIALOG_WAITING }

    // how the consent was given: through the API or through the SDK's own dialog
    public enum Type { API, SDK_DIALOG }

    private DataConsent() {}
}
