/*
 * Loads and plays Vungle interstitials for one placement id, relying on CommonVungle for SDK
 * initialization. initializeSdkImpl registers adListener with CommonVungle. fetchAd then runs from
 * onSdkInitSuccess, or straight away when Vungle is already initialized. fetchAd reports ready at
 * once if Vungle can already play the placement, otherwise after loadAd succeeds.
 * showInterstitialAd plays the ad on the UI thread and fetches again when the ad ends or fails.
 */
package com.sysafen.thirdparty.interstitial;

import android.app.Activity;

import co.enhance.core.DataConsent;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.thirdparty.common.CommonVungle;
import com.vungle.warren.AdConfig;
import com.vungle.warren.LoadAdCallback;
import com.vungle.warren.PlayAdCallback;
import com.vungle.warren.Vungle;

public class InterstitialVungle extends InterstitialAdSdk {

    /**
     * Read untrimmed here, whereas CommonVungle trims the same key before passing it to
     * Vungle.init.
     */
    private String placementId;
    private boolean m_isConfigured;
    /**
     * Set by onAdLoaded; within this class it is cleared only by a load error.
     */
    private boolean m_isReady;
    private boolean m_isShowing;

    @Override
    protected void initializeSdkImpl() {
        placementId = InterstitialAdSdk.getStringMetadata("enhance.vungle.interstitial.placement_id");

        // Needs a placement id, the enable flag, a CommonVungle instance, and that instance
        // configured; otherwise it returns with m_isConfigured false.
        if (placementId == null
                || !InterstitialAdSdk.getBooleanMetadata("enhance.vungle.interstitial.enabled")
                || CommonVungle.getInstance() == null
                || !CommonVungle.getInstance().isConfigured()) {
            logDebug("interstitials not configured");
            return;
        }

        logDebug("[Interstitial] initialize");
        try {
            // Loading starts from onSdkInitSuccess, or here when init succeeded before this
            // registration.
            m_isConfigured = true;
            // Replaces any interstitial listener registered earlier on CommonVungle.
            CommonVungle.getInstance().setInterstitialsListener(adListener);
            if (Vungle.isInitialized())
                fetchAd();

            logDebug("[Interstitial] configured");

        } catch (Exception e) {
            logError("exception initializing Vungle", e);
        } catch (Error e) {
            logError("error initializing Vungle", e);
        }
    }

    @Override
    public boolean requiresDataConsent() {
        return true;
    }

    @Override
    public DataConsent.Status getDataConsentStatus() {
        // Consent is read from CommonVungle, which is also where changes are pushed to Vungle.
        return CommonVungle.getInstance().getDataConsentStatus();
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

    /**
     * Created at construction, so it already exists when initializeSdkImpl registers it.
     */
    private CommonVungle.AdListener adListener = new CommonVungle.AdListener() {
        @Override
        public void onSdkInitSuccess() {
            super.onSdkInitSuccess();
            logDebug("[Interstitial] onSuccess");
            fetchAd();
        }

        @Override
        public void onAutoCacheAdAvailable(String placementId) {
            super.onAutoCacheAdAvailable(placementId);
            logDebug("[Interstitial] onAutoCacheAdAvailable -> placement: " + placementId);
        }
    };

    private void fetchAd() {
        logDebug("[Interstitial] load ad.");

        // Calls made before initializeSdkImpl succeeds are rejected here.
        if (!m_isConfigured) {
            logError("[Interstitial] Vungle not configured. Reject fetchAd request.");
            return;
        }

        if (m_isReady && Vungle.canPlayAd(placementId)) {
            logDebug("[Interstitial] Ad is already loaded.");
        }

        // An ad Vungle has already cached is reported ready without a new load request.
        if (Vungle.canPlayAd(placementId)) {
            logDebug("[Interstitial] Ad already loaded.");
            onAdLoaded();
            return;
        }

        // Loading is reported before the asynchronous loadAd, whose callback later reports ready
        // or unavailable.
        onInterstitialLoading();
        Vungle.loadAd(placementId, new LoadAdCallback() {
            @Override
            public void onAdLoad(String placementId) {
                logDebug("[Interstitial] onAdLoad -> placement: " + placementId);
                onAdLoaded();
            }

            @Override
            public void onError(String placementId, Throwable throwable) {
                logError("[Interstitial] onError -> placement: " + placementId, throwable);
                // A load error clears readiness, so showInterstitialAd fails until a later load
                // succeeds.
                m_isReady = false;
                onInterstitialUnavailable();
            }
        });
    }

    /**
     * Shared by the cached path and the loadAd callback, so both report readiness the same way.
     */
    private void onAdLoaded() {
        m_isReady = true;
        onInterstitialReady();
    }

    @Override
    public boolean showInterstitialAd() {
        return showInterstitialAd(null);
    }

    @Override
    public boolean showInterstitialAd(String placement) {
        if (m_isConfigured) {
            try {
                Activity activity = Enhance.getForegroundActivity();
                // Requires both this class's ready flag and Vungle's own canPlayAd for the
                // placement.
                if (activity != null && m_isReady && Vungle.canPlayAd(placementId)) {
                    logDebug("interstitial: show");
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                m_isShowing = true;
                                // Showing is reported on the UI thread before playAd is called,
                                // ahead of Vungle's onAdStart.
                                onInterstitialShowing();
                                Vungle.playAd(placementId, new AdConfig(), new PlayAdCallback() {
                                    @Override
                                    public void onAdStart(String placementId) {
                                        logDebug("[Interstitial] onAdStart -> placement: " + placementId);
                                    }

                                    @Override
                                    public void onAdEnd(String placementId, boolean completed, boolean isCTAClicked) {
                                        logDebug("[Interstitial] onAdEnd -> placement: " + placementId
                                                + ", completed: " + completed
                                                + ", isCTAClicked: " + isCTAClicked);
                                        m_isShowing = false;

                                        // A click is reported before completion, and completion is
                                        // reported whether or not the ad played to the end.
                                        if (isCTAClicked) {
                                            onInterstitialClicked();
                                        }
                                        onInterstitialCompleted();
                                        fetchAd();
                                    }

                                    @Override
                                    public void onError(String placementId, Throwable throwable) {
                                        logError("[Interstitial] onError -> placement: " + placementId, throwable);
                                        m_isShowing = false;
                                        // A play error is reported as a failed show and then a new
                                        // load is started.
                                        onInterstitialFailedToShow();
                                        fetchAd();
                                    }
                                });
                            } catch (Exception e) {
                                logError("exception in Vungle", e);
                            } catch (Error e) {
                                logError("error in Vungle ", e);
                            }
                        }
                    });
                    // True means playback was scheduled; errors inside the task are only logged.
                    return true;
                } else {
                    logDebug("no ad is currently ready");
                    onInterstitialFailedToShow();
                }
            } catch (Exception e) {
                logError("exception showing Vungle ad", e);
                onInterstitialFailedToShow();
            } catch (Error e) {
                logError("error showing Vungle ad", e);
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
        return CommonVungle.SDK_NAME;
    }

    @Override
    public String getSdkVersion() {
        return CommonVungle.SDK_VERSION;
    }

    @Override
    public String getSdkId() {
        return CommonVungle.SDK_ID;
    }
}
