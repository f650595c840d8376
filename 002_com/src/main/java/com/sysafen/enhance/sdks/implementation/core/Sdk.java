package com.sysafen.enhance.sdks.implementation.core;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;

import co.enhance.core.DataConsent;
import co.enhance.core.EnhanceHelper;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.Log;

import fgl.android.support.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * A single SDK integration within Enhance
 */
@SuppressWarnings("unused")
public abstract class Sdk
{
    /**
     * Holds the latest value per key; a later set for the same key replaces the earlier one.
     */
    private Map<String, String> sdkConfigurationMap = new HashMap<>(); // our list of sdk configuration values
    private boolean enabled = false;
    private boolean sdkInitialized = false;

    /**
     * Starts UNKNOWN, so canInitializeSdk returns false for an SDK that requires consent until a
     * status has been set.
     */
    private DataConsent.Status dataConsentStatus = DataConsent.Status.UNKNOWN;
    /**
     * Stays null until the first status change or an explicit setDataConsentGivenType call.
     */
    private DataConsent.Type dataConsentGivenType = null;

    /**
     * Fires at most once; onSdkDialogDataConsentClose clears it after calling it.
     */
    protected EnhanceHelper.OnDataConsentOptInComplete dataConsentOptInCompleteListener;

    /*
        Functionality
     */

    public abstract boolean autoEnable(); // does this SDK enable itself automatically?
    public final boolean isEnabled() { return this.enabled; } // is this SDK currently enabled?

    // enable this SDK
    public final void enable()
    {
        // The flag is set before registering, so a nested enable() from registerSdk or sdkOnEnable
        // does nothing, and the SDK is registered only once.
        if (!this.enabled)
        {
            this.enabled = true;

            Enhance.registerSdk(this); // register SDK with system

            sdkOnEnable();
        }
    }

    // disable this sdk
    public final void disable()
    {
        // Mirror of enable(): the SDK is unregistered only once, and only if it was enabled.
        if (this.enabled)
        {
            this.enabled = false;

            Enhance.unregisterSdk(this); // unregister SDK from the system

            sdkOnDisable();
        }
    }

    // called when we're enabled
    protected void sdkOnEnable() {}

    // called when we're disabled
    protected void sdkOnDisable() {}

    /*
        Initialization
     */

    public final void initializeSdk()
    {
        // The flag is set before the implementation runs, so a failing or early-returning
        // initializeSdkImpl is never retried and isSdkInitialized still reports true.
        if (!this.sdkInitialized)
        {
            this.sdkInitialized = true;

            // log debug info now
            logDebug("[Sdk " + this.getClass().getSimpleName() + "] Initialize");

            // initialize SDK
            initializeSdkImpl();
        }
    }

    public boolean isSdkInitialized() { return this.sdkInitialized; } // are we initialized?

    // do we have enough info now to initialize our SDK?  if so, return true.  By default, we're gucci
    // if data consent is given or the sdk does not require it.
    //
    // NOTE: override if your SDK has other initialization requirements.
    public boolean canInitializeSdk()
    {
        // True when consent is not required, even after initialization. Otherwise it needs a known
        // status and no prior initialization, e.g. OPTED_OUT and uninitialized gives true, UNKNOWN
        // gives false.
        return ( ( (this.getDataConsentStatus() != DataConsent.Status.UNKNOWN) && !this.sdkInitialized ) || !this.requiresDataConsent() );
    }

    // initialize sdk implementation
    protected void initializeSdkImpl() {}

    /*
        Identity
     */

    public abstract String getSdkId(); // get the UNIQUE identifier for this SDK
    public abstract String getSdkName(); // get the human-readable name of this SDK
    public abstract String getSdkVersion(); // get the TEXT VERSION of this SDK (just reports whatever you want to, doesnt validate anything)
    public abstract String getSdkType(); // gets the TYPE of this SDK

    /**
     * With Kiip's constants this reads "Kiip (<type>) v2.3.6 (id=kiip)".
     */
    public final String toString() { return this.getSdkName() + " (" + this.getSdkType() + ") v" + this.getSdkVersion() + " (id=" + this.getSdkId() + ")"; } // (human readable string instead of <com.package.blah...>@xxxx)

    /*
        Logging
     */

    // [DEBUG] log with the SDK tag a debug message in the form @[version] [arbitrary log text]
    protected void logDebug(String log)
    {
        // Tag is "enhance.sdk." plus the id, e.g. "enhance.sdk.tapjoy"; the message is
        // "@<version>: <text>".
        Log.d("enhance.sdk." + this.getSdkId(), "@" + this.getSdkVersion() + ": " + log);
    }

    // [ERROR] log with the SDK tag a error message in the form @[version] [arbitrary log text]
    protected void logError(String log)
    {
        Log.e("enhance.sdk." + this.getSdkId(), "@" + this.getSdkVersion() + ": " + log);
    }

    // [ERROR] log with the SDK tag a error message in the form @[version] [arbitrary log text]
    protected void logError(String log, Exception ex)
    {
        Log.e("enhance.sdk." + this.getSdkId(), "@" + this.getSdkVersion() + ": " + log, ex);
    }

    // [ERROR] log with the SDK tag a error message in the form @[version] [arbitrary log text]
    protected void logError(String log, Error err)
    {
        Log.e("enhance.sdk." + this.getSdkId(), "@" + this.getSdkVersion() + ": " + log, err);
    }

    // [ERROR] log with the SDK tag a error message in the form @[version] [arbitrary log text]
    protected void logError(String log, Throwable ex)
    {
        Log.e("enhance.sdk." + this.getSdkId(), "@" + this.getSdkVersion() + ": " + log, ex);
    }

    // [INFO] log with the SDK tag a info message in the form @[version] [arbitrary log text]
    protected void logInfo(String log)
    {
        Log.i("enhance.sdk." + this.getSdkId(), "@" + this.getSdkVersion() + ": " + log);
    }

    // [WARNING] log with the SDK tag a warning message in the form @[version] [arbitrary log text]
    protected void logWarning(String log)
    {
        Log.w("enhance.sdk." + this.getSdkId(), "@" + this.getSdkVersion() + ": " + log);
    }

    // [VERBOSE] log with the SDK tag a verbose message in the form @[version] [arbitrary log text]
    protected void logVerbose(String log)
    {
        Log.v("enhance.sdk." + this.getSdkId(), "@" + this.getSdkVersion() + ": " + log);
    }

    // [WTF] log with the SDK tag a wtf message in the form @[version] [arbitrary log text]
    protected void logWtf(String log)
    {
        Log.wtf("enhance.sdk." + this.getSdkId(), "@" + this.getSdkVersion() + ": " + log);
    }

    // [ERROR] (SIMPLER VERSION FOR VERSION CHECK FAILURE)
    protected void logVersionError(String baseMessage, Throwable ex)
    {
        // No version prefix here because getSdkVersion itself calls this on failure; logging
        // through getSdkVersion would recurse on every failure.
        Log.e("enhance.sdk." + this.getSdkId(), baseMessage, ex);
    }

    /*
        Data Consent
     */

    // [DATA CONSENT] is this SDK restricted based on the current data consent status of the user?  if so, then
    // this SDK should reduce functionality based on the current consent status (only allow ads for OPTED_OUT,
    // no limitations for OPTED_IN)
    public boolean requiresDataConsent() { return false; }

    // get the current data consent status.
    public DataConsent.Status getDataConsentStatus() { return this.dataConsentStatus; }

    // are we automatically confirming data consent opt-in once its given?
    public boolean autoConfirmDataConsentOptIn() { return true; }

    // is the player considered to be opted in?
    public final boolean isDataConsentOptedIn() { return this.getDataConsentStatus() == DataConsent.Status.OPTED_IN; }

    // [DATA CONSENT] set a listener that will fire off a callback when dialog for data consent opt-in has completed
    public void setDataConsentOptInCompleteListener(EnhanceHelper.OnDataConsentOptInComplete listener) { this.dataConsentOptInCompleteListener = listener; }

    // [DATA CONSENT] get the recommended data consent opt-in type
    public DataConsent.Type getRecommendedDataConsentType() { return DataConsent.Type.API; }

    // [DATA CONSENT] what data consent dialog was actually used?
    public DataConsent.Type getDataConsentGivenType() { return this.dataConsentGivenType; }
    /**
     * The next real status change in setDataConsentStatus overwrites this value.
     */
    public void setDataConsentGivenType(DataConsent.Type t) { this.dataConsentGivenType = t; }

    /*
        Callbacks
     */

    // [BROADCAST RECEIVER] [ONCREATE]
    public void activityOnCreate(Activity act, @Nullable Bundle savedInstanceState) {}

    // [BROADCAST RECEIVER] [ONSTART]
    public void activityOnStart(Activity act) {}

    // [BROADCAST RECEIVER] [ONRESUME]
    public void activityOnResume(Activity act) {}

    // [BROADCAST RECEIVER] [ONPAUSE]
    public void activityOnPause(Activity act) {}

    // [BROADCAST RECEIVER] [ONSTOP]
    public void activityOnStop(Activity act) {}

    // [BROADCAST RECEIVER] [ONRESTART]
    public void activityOnRestart(Activity act) {}

    // [BROADCAST RECEIVER] [ONDESTROY]
    public void activityOnDestroy(Activity act) {}

    // [BROADCAST RECEIVER] [ONNEWINTENT]
    public void activityOnNewIntent(Activity act, Intent intent) {}

    // [BROADCAST RECEIVER] [ONBACKPRESSED]
    public void activityOnBackPressed(Activity act) {}

    // [BROADCAST RECEIVER] [ONSAVEINSTANCESTATE]
    public void activityOnSaveInstanceState(Activity act, Bundle outState) {}

    // [BROADCAST RECEIVER] [ONRESTOREINSTANCESTATE]
    public void activityOnRestoreInstanceState(Activity act, Bundle savedInstanceState) {}

    // [BROADCAST RECEIVER] [ONRESULT]
    public void activityOnResult(Activity act, int requestCode, int resultCode, Intent data) {}

    // [BROADCAST RECEIVER] [ONAPPLICATIONSTART]
    public void applicationOnStart(Application app) {}

    // [ADVERTISING ID] called whenever we get an advertising identifier
    public void advertisingIdObtained(@SuppressWarnings("unused") String advertisingId) {}

    // [NETWORK] we are (once again) connected to the network
    public void networkIsConnected() {}

    // return a bundle of basic information about this sdk, to be added to the end of each event
    public final Bundle getSdkEventBasicExtras()
    {
        // create our object to return
        Bundle eventExtras = new Bundle();

        // add in our basic sdk information
        eventExtras.putString("sdkId", this.getSdkId());
        // A new Bundle is built on each call, so callers can add fields without affecting other
        // events.
        eventExtras.putString("sdkType", this.getSdkType());
        eventExtras.putString("sdkVersion", this.getSdkVersion());

        return eventExtras;
    }

    // dispatch this event with basic SDK event extras (put in app's base event queue)
    private void dispatchSdkEvent(String eventName)
    {
        // dispatch using enhance
        Bundle eventExtras = this.getSdkEventBasicExtras();
        Enhance.dispatchEventToApp(eventName, eventExtras);
    }

    // allow publishers to share an SDK Event with this bundle type
    protected final void onSdkLoading() { this.dispatchSdkEvent("sdkOnLoading"); }
    /**
     * Each event carries only the id, type and version extras.
     */
    protected final void onSdkReady() { this.dispatchSdkEvent("sdkOnReady"); }
    protected final void onSdkUnavailable() { this.dispatchSdkEvent("sdkOnUnavailable"); }
    protected final void onSdkShowing() { this.dispatchSdkEvent("sdkOnShowing"); }
    protected final void onSdkClicked() { this.dispatchSdkEvent("sdkOnClicked"); }
    protected final void onSdkCompleted() { this.dispatchSdkEvent("sdkOnCompleted"); }
    protected final void onSdkFailedToShow() { this.dispatchSdkEvent("sdkOnFailedToShow"); }

    // called whenever the device's network connectivity has changed (use to refresh your connection if that matters)
    public void refreshConnectorState() {}

    // called whenever the value of an sdk-scoped connector configuration value has changed (does nothing by default)
    protected void onSdkConfigurationChanged(@SuppressWarnings("unused") String configKey, @SuppressWarnings("unused") String newValue) {}

    // set a specific sdk configuration value
    public final void setSdkConfiguration(String configKey, String configValue)
    {
        this.logDebug("setSdkConfiguration -> " + configKey + "=" + configValue);

        // update our internal remote configuration entry
        if (this.sdkConfigurationMap.containsKey(configKey)) this.sdkConfigurationMap.remove(configKey);
        // onSdkConfigurationChanged runs even when the value equals the one already stored.
        this.sdkConfigurationMap.put(configKey, configValue);

        // update our system
        this.onSdkConfigurationChanged(configKey, configValue);
    }

    // get a specific sdk configuration value
    public final String getSdkConfiguration(String configKey)
    {
        // A missing key and a key stored with a null value both return null.
        if (this.sdkConfigurationMap.containsKey(configKey))
            return this.sdkConfigurationMap.get(configKey);
        else
            return null;
    }

    // [DATA CONSENT] consent state has changed from its old status to a new status (performs whatever action is necessary based on that)
    protected void onDataConsentStatusChange(DataConsent.Status oldConsentStatus, DataConsent.Status newConsentStatus) {}

    // [DATA CONSENT] set our data consent status.  if different, we record a change in data status -> defined as the player
    // actually making a choice of either opt-in of opt-out of usage of SDK or, if they had made a choice before via the sdk (or api),
    // switching from opt-in to opt-out or vice versa.
    public final void setDataConsentStatus(DataConsent.Status consentStatus)
    {
        // if we haven't changed, we can quit
        if (consentStatus == this.dataConsentStatus)
        {
            // Same status: no given-type update, no storing, no change callback and no
            // auto-confirm.
            this.logDebug("Already applied data consent status: " + consentStatus);
            return;
        }

        // update old consent status, set new consent status, send required callbacks
        DataConsent.Status oldConsentStatus = this.dataConsentStatus;
        // Fields are updated before storeSdkDataConsentResult(this) and the change callback, so
        // anything reading this object sees the new status and given type.
        this.dataConsentStatus = consentStatus;

        // set how the consent was given (record always)
        if (oldConsentStatus == DataConsent.Status.SDK_DIALOG_WAITING || consentStatus == DataConsent.Status.SDK_DIALOG_WAITING)
            this.dataConsentGivenType = DataConsent.Type.SDK_DIALOG;
        else
            this.dataConsentGivenType = DataConsent.Type.API;

        // Given type is SDK_DIALOG when either side is SDK_DIALOG_WAITING, e.g. UNKNOWN ->
        // SDK_DIALOG_WAITING and SDK_DIALOG_WAITING -> OPTED_IN; OPTED_IN -> OPTED_OUT records
        // API.
        this.logDebug("[DataConsent] setDataConsentStatus [oldStatus: " + oldConsentStatus + ", newStatus: " + consentStatus + "]");

        // store results to prefs
        Enhance.storeSdkDataConsentResult(this);

        // let the sdk do whatever it had to do to get set for this change
        this.onDataConsentStatusChange(oldConsentStatus, consentStatus);

        // if we're automatically confirming consent, fire off a callback to let them know their
        // declaration to opt-in has completed
        if (this.autoConfirmDataConsentOptIn() && (this.getRecommendedDataConsentType() == DataConsent.Type.SDK_DIALOG)) this.onSdkDialogDataConsentClose();
    }

    // [DATA CONSENT] called by the implementation when its data consent dialog has closed and the sdk is free to
    // retrieve results (if it chooses to do so)
    protected final void onSdkDialogDataConsentClose()
    {
        // The listener is cleared after the callback returns, so each listener fires at most once;
        // one set from inside the callback is cleared too.
        if (this.dataConsentOptInCompleteListener != null)
        {
            this.dataConsentOptInCompleteListener.onDialogComplete();
            this.dataConsentOptInCompleteListener = null;
        }
    }
}
