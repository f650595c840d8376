// Stand-in for AdColony's app options: the user's GDPR consent.
package com.adcolony.sdk;

public class AdColonyAppOptions {
    public String gdprConsentString;
    public boolean gdprRequired;

    public AdColonyAppOptions setGDPRConsentString(String consent) {
        gdprConsentString = consent;
        return this;
    }

    public AdColonyAppOptions setGDPRRequired(boolean required) {
        gdprRequired = required;
        return this;
    }
}
