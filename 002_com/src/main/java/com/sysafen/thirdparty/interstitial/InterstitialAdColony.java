/*
 * Loads and shows AdColony interstitials for a single zone id read from metadata, once
 * CommonAdColony reports it is configured. initializeSdkImpl issues the first request. The
 * listener from getInterstitialListener stores a filled ad in m_adColonyInterstitial and reports
 * ready or unavailable to the base class. showInterstitialAd plays the stored ad on the UI thread.
 * Closing an ad starts the next request, and networkIsConnected retries after a request that came
 * back unfilled.
 */
package com.sysafen.thirdparty.interstitial;

import android.app.Activity;

import co.enhance.core.DataConsent;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAdOptions;
import com.adcolony.sdk.AdColonyInterstitial;
import com.adcolony.sdk.AdColonyInterstitialListener;
import com.adcolony.sdk.AdColonyZone;
import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.thirdparty.common.CommonAdColony;

public class InterstitialAdColony extends InterstitialAdSdk {

    /**
     * Latest filled ad; null before the first fill and after a no-fill answer.
     */
    AdColonyInterstitial m_adColonyInterstitial;
    boolean m_isConfigured;
    /**
     * False while a request is pending, true once the listener has answered with a fill or
     * no-fill.
     */
    boolean m_isInterstitialStateKnown;
    /**
     * Stays empty unless initializeSdkImpl finds a zone id.
     */
    String m_zoneId = "";

    @Override
    protected void initializeSdkImpl() {
        String zoneId = InterstitialAdSdk.getStringMetadata("fgl.adcolony.interstitials_zone_id");
        // Three conditions must all hold: the common SDK is configured, the enable flag is set,
        // and a zone id is present.
        if (!CommonAdColony.getInstance().isConfigured() || !InterstitialAdSdk.getBooleanMetadata("fgl.adcolony.interstitials_enable") || zoneId == null) {
            logDebug("rewarded ads not configured");
        } else {
            m_zoneId = zoneId;
            try {
                fetchInterstitialAd();

                // Set after the request was issued without throwing; a later no-fill does not
                // clear it.
                m_isConfigured = true;
                logDebug("ready");

            } catch (Exception e) {
                logDebug("exception initializing AdColony: " + e.toString());
                e.printStackTrace();
            } catch (Error e) {
                logDebug("error initializing AdColony: " + e.toString());
                e.printStackTrace();
            }
        }
    }

    @Override
    public boolean requiresDataConsent() {
        return true;
    }

    @Override
    public DataConsent.Status getDataConsentStatus() {
        // Consent comes from CommonAdColony, so this format always follows the common SDK's
        // status.
        return CommonAdColony.getInstance().getDataConsentStatus();
    }

    @Override
    protected void onDataConsentStatusChange(DataConsent.Status oldConsentStatus, DataConsent.Status newConsentStatus) {
    }

    @Override
    public boolean autoConfirmDataConsentOptIn() {
        return true;
    }

    @Override
    public DataConsent.Type getRecommendedDataConsentType() {
        return DataConsent.Type.API;
    }

    void fetchInterstitialAd() {
        logDebug("fetchInterstitialAd");
        m_isInterstitialStateKnown = false;
        // Both AdColony dialogs are disabled, so showing plays the ad without confirmation or
        // results screens.
        AdColonyAdOptions adOptions = new AdColonyAdOptions().enableConfirmationDialog(false).enableResultsDialog(false);
        AdColony.requestInterstitial(m_zoneId, getInterstitialListener(), adOptions);
    }

    @Override
    public boolean showInterstitialAd() {
        // The placement argument is not read by the overload, so both entry points behave the
        // same.
        return showInterstitialAd(null);
    }

    @Override
    public boolean showInterstitialAd(String placement) {
        if (m_isConfigured) {
            try {
                Activity foregroundActivity = Enhance.getForegroundActivity();
                // An ad is shown only with a foreground activity and a held ad that is not
                // expired.
                if (foregroundActivity != null && m_adColonyInterstitial != null && !m_adColonyInterstitial.isExpired()) {
                    logDebug("show");
                    foregroundActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // show() returning false or throwing is reported as a failed show
                                // from inside the UI-thread task.
                                if (!m_adColonyInterstitial.show()) {
                                    logError("AdColony interstitial ad refused to show");
                                    onInterstitialFailedToShow();
                                }
                            } catch (Throwable e) {
                                logError("error showing AdColony ad: " + e.toString(), e);
                                onInterstitialFailedToShow();
                            }
                        }
                    });
                    // True means the show was scheduled on the UI thread; a later refusal is
                    // reported separately through onInterstitialFailedToShow.
                    return true;
                } else if (m_adColonyInterstitial != null && m_adColonyInterstitial.isExpired()) {
                    logDebug("interstitial ad expired, fetch another");
                    fetchInterstitialAd();
                }
                logDebug("no interstitial ad is currently available");
                onInterstitialFailedToShow();

            } catch (Exception e) {
                logError("exception showing AdColony interstitial ad: " + e.toString(), e);
                onInterstitialFailedToShow();
            } catch (Error e) {
                logError("error showing AdColony interstitial ad: " + e.toString(), e);
                onInterstitialFailedToShow();
            }
        } else {
            logDebug("not configured");
            onInterstitialFailedToShow();
        }
        return false;
    }


    @Override
    public void forceHide() {
    }


    @Override
    public String getSdkName() {
        return "AdColony";
    }

    @Override
    public String getSdkVersion() {
        // Falls back to "0.0.0" if the AdColony call throws.
        String rv = "0.0.0";
        try {
            rv = AdColony.getSDKVersion();
        } catch (Throwable e) {
        }
        return rv;
    }

    @Override
    public String getSdkId() {
        return "adcolony";
    }

    /**
     * Every request gets a new listener, and all of them write the same shared fields.
     */
    AdColonyInterstitialListener getInterstitialListener() {
        return new AdColonyInterstitialListener() {
            @Override
            public void onRequestFilled(AdColonyInterstitial adColonyInterstitial) {
                logDebug("onRequestFilled");
                m_isInterstitialStateKnown = true;
                m_adColonyInterstitial = adColonyInterstitial;
                onInterstitialReady();
            }

            @Override
            public void onRequestNotFilled(AdColonyZone zone) {
                logDebug("onRequestNotFilled");
                m_isInterstitialStateKnown = true;
                m_adColonyInterstitial = null;
                onInterstitialUnavailable();
            }

            @Override
            public void onOpened(AdColonyInterstitial ad) {
                logDebug("onOpened");
                onInterstitialShowing();
            }

            @Override
            public void onClosed(AdColonyInterstitial ad) {
                logDebug("onOpened");
                onInterstitialCompleted();
                // Reports completion first, then requests the next ad so that the slot refills.
                fetchInterstitialAd();
            }

            @Override
            public void onClicked(AdColonyInterstitial ad) {
                logDebug("onClicked");
                onInterstitialClicked();
            }
        };
    }

    @Override
    public void networkIsConnected() {
        // Retries only after an answered no-fill. For example, onRequestNotFilled sets known=true
        // and ad=null, so a reconnect fetches. A pending request or a held ad is left alone.
        if (m_isConfigured && m_isInterstitialStateKnown && m_adColonyInterstitial == null) {
            m_isInterstitialStateKnown = false;
            logDebug("networkIsConnected: load interstitial ad");
            fetchInterstitialAd();
        }
    }
}
