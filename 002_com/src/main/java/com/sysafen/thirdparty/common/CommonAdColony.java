package com.sysafen.thirdparty.common;

import android.app.Activity;

import co.enhance.core.DataConsent;

import com.adcolony.sdk.AdColony;
import com.adcolony.sdk.AdColonyAppOptions;
import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.enhance.sdks.implementation.RewardedAdSdk;

import java.util.ArrayList;

public class CommonAdColony
        extends CommonSdk
{
    boolean m_configured;
    static CommonAdColony m_instance;

    public static CommonAdColony getInstance() { return m_instance; }

    /**
     * Constructor. Keeps the first instance created.
     */
    public CommonAdColony()
    {
        // Only the first instance is kept; later instances are never returned by getInstance.
        if (m_instance == null) m_instance = this;
    }

    @Override
    protected void initializeSdkImpl()
    {
        String app_id = Enhance.getStringMetadata("fgl.adcolony.app_id");
        String inter_zone_id = InterstitialAdSdk.getStringMetadata("fgl.adcolony.interstitials_zone_id");
        String reward_zone_id = RewardedAdSdk.getStringMetadata("fgl.adcolony.rewarded_zone_id");
        Activity activity = Enhance.getForegroundActivity();

        // Proceeds only with an app id and at least one zone that has both an id and its enable
        // flag; returning here leaves m_configured false, so later consent changes are not
        // forwarded.
        if (app_id == null || (
                (inter_zone_id == null || !InterstitialAdSdk.getBooleanMetadata("fgl.adcolony.interstitials_enable")) &&
                        (reward_zone_id == null || !RewardedAdSdk.getBooleanMetadata("fgl.adcolony.rewarded_enable"))
        ))
        {
            logDebug("not configured");
            return;
        }

        try
        {
            //
            // initialize AdColony SDK
            //

            ArrayList<String> zoneIDs = new ArrayList<>();

            // Same test as the guard above; zones are passed with the interstitial zone first,
            // then the rewarded zone.
            if (inter_zone_id != null && InterstitialAdSdk.getBooleanMetadata("fgl.adcolony.interstitials_enable"))
                zoneIDs.add(inter_zone_id);
            if (reward_zone_id != null && RewardedAdSdk.getBooleanMetadata("fgl.adcolony.rewarded_enable"))
                zoneIDs.add(reward_zone_id);

            String[] s_ary = zoneIDs.toArray(new String[zoneIDs.size()]);

            StringBuilder zone_names = new StringBuilder();
            // Zones are joined with single spaces for the log, e.g. two zones give "zoneA zoneB".
            for (int x = 0; x < s_ary.length; x++)
            {
                if (zone_names.length() != 0) zone_names.append(" ");

                zone_names.append(s_ary[x]);
            }

            logDebug("initialize with " + zoneIDs.size() + " zone(s): " + zone_names.toString());

            // out of the box, currently, we only support GDPR consent.  Any other consents will not be logged.
            AdColonyAppOptions options = createAdColonyAppOptions();

            AdColony.configure(activity, options, app_id, s_ary);
            // Set only when configure returns without throwing.
            m_configured = true;

        } catch (Exception ex)
        {
            // Both Exception and Error are caught, so a failing or absent AdColony library does
            // not stop initialization of other SDKs.
            logDebug("exception initializing AdColony: " + ex.toString());
            ex.printStackTrace();
        } catch (Error er)
        {
            logDebug("error initializing AdColony: " + er.toString());
            er.printStackTrace();
        }
    }

    // adcolony requires data consent
    public boolean requiresDataConsent() { return true; }

    // our consent status has changed (so we update data consent for adcolony)
    protected void onDataConsentStatusChange(DataConsent.Status oldConsentStatus, DataConsent.Status newConsentStatus)
    {
        try
        {
            // configure app options, so that GDPR and other legislation can be considered
            if (this.m_configured)
            {
                // Options are rebuilt from the current consent, so the new status reaches AdColony
                // only after configure has succeeded.
                AdColonyAppOptions options = createAdColonyAppOptions();
                AdColony.setAppOptions(options);
            }
        } catch (Exception ex)
        {
            ex.printStackTrace();
        }
    }

    // data consent opt-in is confirmed automatically
    public boolean autoConfirmDataConsentOptIn() { return true; }

    // get the recommended data consent opt-in type to use
    public DataConsent.Type getRecommendedDataConsentType() { return DataConsent.Type.API; }

    // create an adcolony app options object
    private AdColonyAppOptions createAdColonyAppOptions()
    {
        try
        {
            // "1" only for OPTED_IN; every other status, UNKNOWN included, sends "0". Returns null
            // if building the options throws.
            return new AdColonyAppOptions()
                    .setGDPRConsentString(this.isDataConsentOptedIn() ? "1" : "0")
                    .setGDPRRequired(Enhance.getGdprApplies());
        } catch (Exception ex)
        {
            ex.printStackTrace();
            return null;
        }
    }

    @Override
    public boolean isConfigured() { return m_configured; }

    // get the display name of this SDK
    public String getSdkName() { return "AdColony"; }

    // get the version of this SDK
    public String getSdkVersion()
    {
        // Reported when AdColony.getSDKVersion throws anything.
        String s = "0.0.0";

        try
        {
            s = AdColony.getSDKVersion();
        } catch (Throwable e)
        { /*do nothing*/}

        return s;
    }

    public String getSdkId() { return "adcolony"; }
}
