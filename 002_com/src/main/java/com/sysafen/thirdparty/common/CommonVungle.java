/*
 * Initializes the Vungle SDK once from app metadata and relays its init callbacks to up to two
 * listeners registered by the ad-format classes. initializeSdkImpl builds the placement list from
 * the interstitial and rewarded settings that are enabled, calls Vungle.init, then pushes the
 * current consent status. The first constructed instance becomes the static one returned by
 * getInstance, which format classes use to check isConfigured and to register listeners. Consent
 * changes made later are forwarded to Vungle only once the SDK counts as initialized.
 */
package com.sysafen.thirdparty.common;

import android.app.Activity;

import co.enhance.core.DataConsent;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.vungle.warren.InitCallback;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

public class CommonVungle extends CommonSdk {
    /**
     * Set by the first constructor call only; getInstance returns null until some CommonVungle has
     * been constructed.
     */
    private static CommonVungle m_instance;

    public static CommonVungle getInstance() {
        return m_instance;
    }

    public static final String SDK_ID = "vungle";
    public static final String SDK_NAME = "Vungle";
    public static final String SDK_VERSION = "6.2.5";

    private boolean isInterstitialEnabled;
    private boolean isRewardedEnabled;
    private List<String> placementList;
    /**
     * True once Vungle.init and the consent update returned without throwing; it does not wait for
     * the asynchronous onSuccess callback.
     */
    private boolean m_configured;
    /**
     * One slot per ad format; each receives the same init and auto-cache events.
     */
    private AdListener interstitialsListener;
    private AdListener rewardedAdsListener;

    public CommonVungle() {
        if (m_instance == null)
            m_instance = this;
    }

    /**
     * All callbacks are empty defaults, so a format class overrides only the events it needs.
     */
    public abstract static class AdListener {
        public void onSdkInitSuccess(){}
        public void onSdkInitError(Throwable error){}
        public void onAutoCacheAdAvailable(String placementId){}
    }

    @Override
    protected void initializeSdkImpl() {
        super.initializeSdkImpl();

        // A null app id leaves the SDK unconfigured even if both formats are enabled.
        String appId = Enhance.getStringMetadata("enhance.vungle.app_id");
        isInterstitialEnabled = InterstitialAdSdk.getBooleanMetadata("enhance.vungle.interstitial.enabled");
        isRewardedEnabled = InterstitialAdSdk.getBooleanMetadata("enhance.vungle.rewarded.enabled");

        // Enabled formats with a blank placement add nothing. For example, interstitial " abc "
        // and rewarded "  " give ["abc"].
        placementList = new ArrayList<>();
        if (isInterstitialEnabled) {
            String placement = getPlacementFromManifestVar("enhance.vungle.interstitial.placement_id");
            if (placement != null) {
                placementList.add(placement);
            }
        }

        if (isRewardedEnabled) {
            String placement = getPlacementFromManifestVar("enhance.vungle.rewarded.placement_id");
            if (placement != null) {
                placementList.add(placement);
            }
        }

        // At least one format flag and an app id are required; an enabled format whose placement
        // was blank still passes, so init can receive an empty list.
        if ((isInterstitialEnabled || isRewardedEnabled) && appId != null) {
            try {
                logDebug("initialize SDK");
                // The listener fields are read when each callback fires, so a listener registered
                // after init() is called but before the callback arrives is still notified.
                Vungle.init(placementList, appId, Enhance.getApplicationInstance(), new InitCallback() {
                    @Override
                    public void onSuccess() {
                        logDebug("[Vungle.init] onSuccess");

                        if (interstitialsListener != null)
                            interstitialsListener.onSdkInitSuccess();

                        if (rewardedAdsListener != null)
                            rewardedAdsListener.onSdkInitSuccess();
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        logError("[Vungle.init] onError", throwable);

                        if (interstitialsListener != null)
                            interstitialsListener.onSdkInitError(throwable);

                        if (rewardedAdsListener != null)
                            rewardedAdsListener.onSdkInitError(throwable);
                    }

                    @Override
                    public void onAutoCacheAdAvailable(String placementId) {
                        logDebug("[Vungle.init] onAutoCacheAdAvailable -> placement: " + placementId);

                        if (interstitialsListener != null)
                            interstitialsListener.onAutoCacheAdAvailable(placementId);

                        if (rewardedAdsListener != null)
                            rewardedAdsListener.onAutoCacheAdAvailable(placementId);
                    }
                });

                // Sends the status held at init time; any later change arrives through
                // onDataConsentStatusChange.
                Vungle.updateConsentStatus(isDataConsentOptedIn() ? Vungle.Consent.OPTED_IN : Vungle.Consent.OPTED_OUT);
                logDebug("[DataConsent] Status: " + Vungle.getConsentStatus());
                m_configured = true;
            } catch (Exception ex) {
                logError("exception initializing Vungle: " + ex.toString(), ex);
            } catch (Error er) {
                logError("error initializing Vungle: " + er.toString(), er);
            }
        } else {
            logDebug("not configured");
        }
    }

    /**
     * Returns the trimmed value, or null when the key is missing or only whitespace: " p1 " gives
     * "p1", and "   " gives null.
     */
    private String getPlacementFromManifestVar(String var) {
        String placement = Enhance.getStringMetadata(var);
        if (placement != null) {
            placement = placement.trim();
            if (placement.equals("")) {
                placement = null;
            }
        }
        return placement;
    }

    @Override
    public boolean requiresDataConsent() {
        return true;
    }

    @Override
    protected void onDataConsentStatusChange(DataConsent.Status oldConsentStatus, DataConsent.Status newConsentStatus) {
        // Before initialization nothing is sent here, because initializeSdkImpl sends the status
        // at that point instead.
        if (isSdkInitialized()) {
            // Every status other than OPTED_IN maps to Vungle's OPTED_OUT.
            if (newConsentStatus == DataConsent.Status.OPTED_IN) {
                Vungle.updateConsentStatus(Vungle.Consent.OPTED_IN);
            } else {
                Vungle.updateConsentStatus(Vungle.Consent.OPTED_OUT);
            }
        }
    }

    @Override
    public boolean autoConfirmDataConsentOptIn() {
        return true;
    }

    @Override
    public DataConsent.Type getRecommendedDataConsentType() {
        return DataConsent.Type.API;
    }

    @Override
    public boolean isConfigured() {
        return m_configured;
    }

    /**
     * Holds a single listener; a second call replaces the first.
     */
    public void setInterstitialsListener(AdListener listener) {
        interstitialsListener = listener;
    }

    public void setRewardedAdsListener(AdListener listener) {
        rewardedAdsListener = listener;
    }

    @Override
    public String getSdkName() {
        return SDK_NAME;
    }

    @Override
    public String getSdkVersion() {
        return SDK_VERSION;
    }

    @Override
    public String getSdkId() {
        return SDK_ID;
    }

    @Override
    public void activityOnPause(Activity a) {
        // When configured, both lifecycle hooks only write a debug log.
        if (m_configured) {
            try {
                logDebug("onPause");
            } catch (Exception ex) {
                logError("exception in VunglePub.onPause: " + ex.toString(), ex);
            } catch (Error er) {
                logError("error in VunglePub.onPause: " + er.toString(), er);
            }
        }
    }

    @Override
    public void activityOnResume(Activity a) {
        if (m_configured) {
            try {
                logDebug("onResume");
            } catch (Exception ex) {
                logError("exception in VunglePub.onResume: " + ex.toString(), ex);
            } catch (Error er) {
                logError("error in VunglePub.onResume: " + er.toString(), er);
            }
        }
    }
}
