/*
 * Shows Kiip reward popups (Poptart) as interstitials for one moment id taken from metadata. The
 * constructor decides once whether the format is configured. Every activity resume calls fetchAd,
 * which saves the moment and keeps the returned Poptart. showInterstitialAd displays that Poptart
 * on the UI thread, and dismissing it triggers the next fetch. m_isLoading and m_isReady keep at
 * most one request in flight or one Poptart held.
 */
package com.sysafen.thirdparty.interstitial;

import android.app.Activity;
import android.content.DialogInterface;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.thirdparty.common.CommonKiip;

import me.kiip.sdk.Kiip;
import me.kiip.sdk.Poptart;

public class InterstitialKiip extends InterstitialAdSdk {

    /**
     * Field initializers run before the constructor body, so the constructor's check already sees
     * this value.
     */
    private String momentId = Enhance.getStringMetadata("fgl.kiip.interstitial.moment_id");
    boolean m_isConfigured;
    boolean m_isReady;
    boolean m_isShowing;
    boolean m_isLoading;
    private Poptart readyPoptart;

    public InterstitialKiip() {
        // CommonKiip's instance is null-checked before isConfigured is called on it.
        if (momentId == null || CommonKiip.getInstance() == null || !CommonKiip.getInstance().isConfigured() || !InterstitialAdSdk.getBooleanMetadata("fgl.kiip.interstitial.enable")) {
            logDebug("interstitials not configured");
        } else {
            try {
                logDebug("configured");
                m_isConfigured = true;

            } catch (Exception e) {
                logDebug("exception configuring Kiip: " + e.toString());
                e.printStackTrace();
            } catch (Error e) {
                logDebug("error configuring Kiip: " + e.toString());
                e.printStackTrace();
            }
        }
    }

    @Override
    public void activityOnResume(Activity a) {
        super.activityOnResume(a);
        // Runs on every resume; the guards in fetchAd make repeat calls do nothing while a load is
        // running or a Poptart is held.
        fetchAd();
    }

    private void fetchAd(){
        // For example, with m_isReady true no new moment is saved until the held Poptart has been
        // shown.
        if (!m_isConfigured || momentId == null || m_isLoading || m_isReady) {
            return;
        }

        try {
            m_isLoading = true;
            Kiip.getInstance().saveMoment(momentId, new Kiip.Callback() {
                @Override
                public void onFinished(Kiip kiip, Poptart reward) {
                    // A null reward is reported as unavailable and leaves m_isReady false, so the
                    // next resume or show tries again.
                    if (reward == null) { // It is possible to have no reward, but still have a successful moment.
                        onInterstitialUnavailable();
                        logDebug("Successful moment but no reward to give.");
                        m_isReady = false;
                    } else {
                        onInterstitialReady();
                        m_isReady = true;
                        readyPoptart = reward;
                    }
                    m_isLoading = false;
                }

                @Override
                public void onFailed(Kiip kiip, Exception exception) {
                    logDebug("Kiip failure: " + exception.toString());
                    m_isLoading = false;
                    // A failed fetch is reported as a failed show, and clearing m_isLoading allows
                    // the next call to retry.
                    onInterstitialFailedToShow();
                }
            });
        } catch (Exception e) {
            logError("exception in Kiip: " + e.toString(), e);
        } catch (Error e) {
            logError("error in Kiip: " + e.toString(), e);
        }
    }
    @Override
    public boolean showInterstitialAd() {
        return showInterstitialAd(null);
    }
    @Override
    public boolean showInterstitialAd(String placement) {
        if (m_isConfigured) {
            try {
                if (m_isReady) {
                    logDebug("show");
                    // Flags change before the UI task runs, so an immediate second call takes the
                    // not-ready branch.
                    m_isShowing = true;
                    m_isReady = false;

                    Activity currentActivity = Enhance.getForegroundActivity();
                    currentActivity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                readyPoptart.setOnDismissListener(new DialogInterface.OnDismissListener() {
                                    @Override
                                    public void onDismiss(DialogInterface dialog) {
                                        onInterstitialCompleted();
                                        // The next moment is saved only after the current popup is
                                        // dismissed.
                                        fetchAd();
                                    }
                                });
                                readyPoptart.setOnShowListener(new DialogInterface.OnShowListener() {
                                    @Override
                                    public void onShow(DialogInterface dialog) {
                                        onInterstitialShowing();
                                    }
                                });
                                readyPoptart.show(Enhance.getForegroundActivity());
                                // Cleared after display; the next Poptart comes from the fetch
                                // started on dismiss.
                                readyPoptart = null;
                            } catch (Exception e) {
                                logError("exception in Kiip: " + e.toString(), e);
                            } catch (Error e) {
                                logError("error in Kiip: " + e.toString(), e);
                            }
                        }
                    });
                    return true;
                } else {
                    // A show with nothing ready also starts a fetch, but this call still fails.
                    fetchAd();
                    logDebug("no ad is currently ready");
                    onInterstitialFailedToShow();
                }

            } catch (Exception e) {
                logError("exception showing Kiip ad: " + e.toString(), e);
                onInterstitialFailedToShow();
            } catch (Error e) {
                logError("error showing Kiip ad: " + e.toString(), e);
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
        return "Kiip";
    }

    @Override
    public String getSdkVersion() {
        return "2.3.6";
    }

    @Override
    public String getSdkId() {
        return "kiip";
    }
}
