/*
 * Sets up the Kiip rewards SDK inside the constructor rather than in initializeSdkImpl. Only the
 * first instance does this: it reads the app key and secret from metadata, checks that rewarded or
 * interstitial use is enabled, then initializes Kiip and registers a content listener that passes
 * each reward's identifier and level to the listener given to setRewardedListener. m_configured
 * becomes true only after init, listener registration and optional test mode all succeed, and
 * isConfigured reports it.
 */
package com.sysafen.thirdparty.common;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.enhance.sdks.implementation.RewardedAdSdk;

import me.kiip.sdk.Kiip;

public class CommonKiip
        extends CommonSdk
{
    public static final String SDK_NAME = "Kiip";
    public static final String SDK_VERSION = "2.3.6";
    public static final String SDK_ID = "kiip";

    private String appKey;
    private String appSecret;
    private boolean m_configured;

    private static CommonKiip m_instance;

    /**
     * Null until setRewardedListener is called; a later call replaces the previous listener rather
     * than adding another.
     */
    private OnKiipListener rewardedListener;

    // listener for rewards earned through Kiip
    public interface OnKiipListener
    {
        /**
         * currency receives the Kiip reward level, not a separate amount.
         */
        void onCurrencyAdded(String momentId, int currency);
    }

    /**
     * Constructor. Keeps the first instance created and initializes the SDK.
     */
    public CommonKiip()
    {
        // Later instances skip all setup, so their key, secret and m_configured keep their
        // defaults (null, null, false).
        if (m_instance == null)
        {
            // keep our instance
            m_instance = this;

            // configured
            appKey = Enhance.getStringMetadata("fgl.kiip.app_key");
            appSecret = Enhance.getStringMetadata("fgl.kiip.app_secret");
            Enhance.getForegroundActivity();

            // A missing credential, or neither the rewarded nor the interstitial flag being set,
            // leaves Kiip uninitialized.
            if (appKey == null || appSecret == null ||
                    !(RewardedAdSdk.getBooleanMetadata("fgl.kiip.rewarded_enable") || InterstitialAdSdk.getBooleanMetadata("fgl.kiip.interstitial.enable")))
            {
                logDebug("not configured");
                return;
            }

            try
            {
                //
                // initialize Kiip SDK
                //
                Kiip.init(Enhance.getApplicationInstance(), appKey, appSecret);
                // register for callbacks
                Kiip kiip = Kiip.getInstance();
                kiip.setOnContentListener(new Kiip.OnContentListener()
                {
                    //
                    // handler for when a reward is available
                    //
                    @Override
                    public void onContent(Kiip kiip, String identifier, int level, String name, String receipt)
                    {
                        logDebug("Kiip reward: " + level);

                        // The field is read when each reward arrives, so a listener set after
                        // construction still receives rewards; with none set, the reward is only
                        // logged.
                        if (rewardedListener != null) rewardedListener.onCurrencyAdded(identifier, level);
                    }
                });

                boolean test_mode = Enhance.getBooleanMetadata("fgl.kiip.test_mode");

                // Initialize test mode
                if (test_mode)
                {
                    kiip.setTestMode(true);
                }

                // Reached only if nothing above threw; otherwise the catch blocks log the failure
                // and the SDK stays unconfigured.
                m_configured = true;
                logDebug("initialize SDK");

            } catch (Exception ex)
            {
                logError("exception in Kiip: " + ex.toString(), ex);
            }
            catch (Error er)
            {
                logError("error in Kiip: " + er.toString(), er);
            }
        }
    }

    @Override
    public boolean isConfigured() { return m_configured; }

    // get the display name of this SDK
    public String getSdkName() { return SDK_NAME; }

    // get the version of this SDK
    public String getSdkVersion() { return SDK_VERSION; }

    // get the SDK unique identifier
    public String getSdkId() { return SDK_ID; }

    public static CommonKiip getInstance() { return m_instance; }

    public void setRewardedListener(OnKiipListener listener) { this.rewardedListener = listener; }
}
