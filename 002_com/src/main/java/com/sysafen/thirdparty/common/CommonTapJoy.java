package com.sysafen.thirdparty.common;

import android.app.Activity;

import co.enhance.core.DataConsent;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.OfferwallSdk;
import com.sysafen.enhance.sdks.implementation.RewardedAdSdk;
import com.tapjoy.TJConnectListener;
import com.tapjoy.Tapjoy;

import java.util.Hashtable;

public class CommonTapJoy
        extends CommonSdk
{
    public static final String SDK_NAME = "TapJoy";
    public static final String SDK_ID = "tapjoy";

    private String sdkKey;
    private final boolean debugMode = false;
    private boolean m_configured;

    private static CommonTapJoy m_instance;

    private OnTapJoyConnectListener offerwallListener;
    private OnTapJoyConnectListener rewardedListener;

    // interface for connect callback listener
    public interface OnTapJoyConnectListener
    {
        public void onConnectSuccess();

        public void onConnectFailure();
    }

    /**
     * Constructor. Keeps the first instance created.
     */
    public CommonTapJoy()
    {
        // Only the first instance is kept; later instances are never returned by getInstance.
        if (m_instance == null)
        {
            m_instance = this;
        }
    }

    @Override
    protected void initializeSdkImpl()
    {
        sdkKey = Enhance.getStringMetadata("fgl.tapjoy.sdk_key");

        // Skips without a key, or when neither the offerwall nor the rewarded flag is enabled;
        // m_configured then stays false.
        if (sdkKey == null || !(OfferwallSdk.getBooleanMetadata("fgl.tapjoy.offerwall_enable") || RewardedAdSdk.getBooleanMetadata("fgl.tapjoy.rewarded_enable")))
        {
            // if no tapjoy key or not enabled in prefs, skip tapjoy
            logDebug("not configured");
            return;
        }

        Enhance.getForegroundActivity();

        try
        {
            logDebug("initialize SDK");

            //
            // initialize Tapjoy SDK
            //

            Hashtable<String, Object> connectFlags = new Hashtable<>();
            // Tapjoy logging is always requested, whatever the build.
            connectFlags.put("TJC_OPTION_ENABLE_LOGGING", "true");

            // Listeners are read when the callback fires, so ones set after connect is issued are
            // still notified; the offerwall listener is notified before the rewarded one.
            Tapjoy.connect(Enhance.getApplicationContext(), sdkKey, connectFlags, new TJConnectListener()
            {
                // called when the connect command was successful
                @Override
                public void onConnectSuccess()
                {
                    // do we have an offerwall listener to inform?
                    if (offerwallListener != null) offerwallListener.onConnectSuccess();

                    // do we have a rewarded listener to inform?
                    if (rewardedListener != null) rewardedListener.onConnectSuccess();
                }

                // called when the connect command failed to connect to Tap Joy servers
                @Override
                public void onConnectFailure()
                {
                    // do we have an offerwall listener to inform?
                    if (offerwallListener != null) offerwallListener.onConnectFailure();

                    // do we have a rewarded listener to inform?
                    if (rewardedListener != null) rewardedListener.onConnectFailure();
                }
            });

            // Set once connect is issued without throwing, before any connect result arrives; a
            // later onConnectFailure does not reset it.
            m_configured = true;

        } catch (Exception ex)
        {
            logError("exception in TapJoy: " + ex.toString(), ex);
        }
        catch (Error er)
        {
            logError("error in TapJoy: " + er.toString(), er);
        }
    }

    // TapJoy requires data consent
    public boolean requiresDataConsent() { return true; }

    // data consent status has changed (so we update tapjoy consent settings with the new status)
    protected void onDataConsentStatusChange(DataConsent.Status oldConsentStatus, DataConsent.Status newConsentStatus)
    {
        try
        {
            // pass the consent on, so that GDPR and other legislation can be considered
            if (this.isDataConsentOptedIn())
                Tapjoy.setUserConsent("1");
            else
                Tapjoy.setUserConsent("0");

        } catch (Exception ex)
        {
            ex.printStackTrace();
        }

    }

    // does this SDK automatically register that the player has given consent?  if this value is false, then the
    // implementation must call onSdkDialogDataConsentClose to report when data consent has been granted.
    public boolean autoConfirmDataConsentOptIn() { return true; }

    // get the recommended data consent opt-in type to use
    public DataConsent.Type getRecommendedDataConsentType() { return DataConsent.Type.API; }

    // call Tapjoy on activity start.  report start to tap joy.
    @Override
    public void activityOnStart(Activity act)
    {
        super.activityOnStart(act);

        try
        {
            // Uses Enhance's foreground activity rather than act, and only once connect has been
            // issued.
            if (m_configured) Tapjoy.onActivityStart(Enhance.getForegroundActivity());

        } catch (Exception ex)
        {
            logError("exception in TapJoy: " + ex.toString(), ex);
        }
        catch (Error er)
        {
            logError("error in TapJoy: " + er.toString(), er);
        }
    }

    @Override
    public void activityOnStop(Activity act)
    {
        super.activityOnStop(act);

        try
        {
            // Same conditions as the start call, so start and stop are reported only after connect
            // has been issued.
            if (m_configured) Tapjoy.onActivityStop(Enhance.getForegroundActivity());
        } catch (Exception ex)
        {
            logError("exception in TapJoy: " + ex.toString(), ex);
        }
        catch (Error er)
        {
            logError("error in TapJoy: " + er.toString(), er);
        }
    }


    @Override
    public boolean isConfigured() { return m_configured; }

    // get the display name of this SDK
    public String getSdkName() { return SDK_NAME; }

    // get the version of this SDK
    public String getSdkVersion()
    {
        // Reported when Tapjoy.getVersion throws.
        String s = "0.0.0";

        try
        {
            s = Tapjoy.getVersion();
        } catch (Exception ex)
        { logVersionError("exception in TapJoy.getVersion: " + ex.toString(), ex);}
        catch (Error er)
        { logVersionError("error in TapJoy.getVersion: " + er.toString(), er);}

        return s;
    }

    // get the SDK unique identifier
    public String getSdkId() { return SDK_ID; }

    public static CommonTapJoy getInstance() { return m_instance; }

    // set our listener for offerwall completion
    public void setOfferwallListener(OnTapJoyConnectListener listener) { this.offerwallListener = listener; }

    // set our listener for rewarded completion
    public void setRewardedListener(OnTapJoyConnectListener listener) { this.rewardedListener = listener; }
}
