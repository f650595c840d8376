/*
 * Tests the Kiip, TapJoy, AdColony and Vungle common adapters by reading what the SDK classes they
 * call have recorded: Tapjoy.userConsent and sessionActivity, AdColony.appOptions and
 * Vungle.getConsentStatus(). Each test first runs the default settings through activity and
 * consent, then restarts with start(key, value, ...) overrides. Because overrides accumulate
 * within a test, the last restart in each test turns one ad type back on and sets the key, secret
 * or app id to null. In all four tests, turning one ad type off keeps the adapter configured,
 * turning the other off unconfigures it, and a null credential keeps it unconfigured.
 */
package com.sysafen.thirdparty.common;

import android.app.Activity;

import com.adcolony.sdk.AdColony;
import com.sysafen.enhance.sdks.implementation.core.Sdk;
import com.sysafen.thirdparty.interstitial.InterstitialAdColony;
import com.tapjoy.Tapjoy;
import com.vungle.warren.Vungle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static co.enhance.core.DataConsent.Status.*;
import static com.sysafen.AdTesting.*;
import static org.junit.Assert.*;

// (settings changed by start(...) stay changed for the rest of a test)
@RunWith(RobolectricTestRunner.class)
public class CommonSdkTest
{
    // Kiip starts at once with key, secret and an enable flag; a reward taken reaches its listener
    @Test
    public void kiip() throws Exception
    {
        // Kiip needs no consent call: with just a screen open, the interstitial shows, and
        // dismissing it passes the moment id and currency to the rewarded listener.
        List<Sdk> sdks = start();
        List<String> told = new ArrayList<>();
        CommonKiip.getInstance().setRewardedListener((momentId, currency) -> told.add(momentId + " " + currency));
        activity();
        find(sdks, com.sysafen.thirdparty.interstitial.InterstitialKiip.class).showInterstitialAd();
        dismissAd();
        assertEquals("[YOUR_MOMENT_ID 1]", told.toString());

        // Interstitial off keeps Kiip configured; rewarded off as well leaves it unconfigured, and
        // turning rewarded back on does not help while the secret is null.
        assertTrue(find(start("fgl.kiip.interstitial.enable", "false"), CommonKiip.class).isConfigured());
        assertFalse(find(start("fgl.kiip.rewarded_enable", "false"), CommonKiip.class).isConfigured());
        assertFalse(find(start("fgl.kiip.rewarded_enable", "true", "fgl.kiip.app_secret", null), CommonKiip.class).isConfigured());
    }

    /**
     * Records the given name plus "connected" or "failed", so one list shows which listener heard
     * which outcome.
     */
    static CommonTapJoy.OnTapJoyConnectListener tapjoyListener(List<String> told, String name)
    {
        return new CommonTapJoy.OnTapJoyConnectListener()
        {
            public void onConnectSuccess() { told.add(name + " connected"); }
            public void onConnectFailure() { told.add(name + " failed"); }
        };
    }

    // TapJoy connects after consent with a key and an enable flag, tells both listeners, passes consent and sessions on
    @Test
    public void tapjoy() throws Exception
    {
        List<Sdk> sdks = start();
        List<String> told = new ArrayList<>();
        CommonTapJoy.getInstance().setOfferwallListener(tapjoyListener(told, "offerwall"));
        CommonTapJoy.getInstance().setRewardedListener(tapjoyListener(told, "rewarded"));
        // Stopping and restarting the screen before consent must not open a Tapjoy session.
        ActivityController<Activity> act = activity().pause().stop().start();
        assertNull(Tapjoy.sessionActivity);
        consent(sdks, OPTED_IN);
        // Opting in notifies both listeners and reaches Tapjoy as "1"; opting out below gives "0".
        assertEquals("[offerwall connected, rewarded connected] 1", told + " " + Tapjoy.userConsent);
        // Only after consent does a stop/start cycle hand the activity to Tapjoy's session.
        act.stop().start();
        assertSame(act.get(), Tapjoy.sessionActivity);
        consent(sdks, OPTED_OUT);
        assertEquals("0", Tapjoy.userConsent);

        // After a fresh start with fills off, even an OPTED_OUT consent makes TapJoy try to
        // connect; the list holds only the failure reported to the rewarded listener, the one set
        // after this start.
        sdks = start();
        told.clear();
        CommonTapJoy.getInstance().setRewardedListener(tapjoyListener(told, "rewarded"));
        Tapjoy.setFill(false);
        consent(sdks, OPTED_OUT);
        assertEquals("[rewarded failed]", told.toString());

        // Consent follows each restart, as in the first part; offerwall off keeps TapJoy
        // configured, rewarded off unconfigures it, and rewarded back on with a null key still
        // leaves it unconfigured.
        sdks = start("fgl.tapjoy.offerwall_enable", "false");
        consent(sdks, OPTED_IN);
        assertTrue(CommonTapJoy.getInstance().isConfigured());
        sdks = start("fgl.tapjoy.rewarded_enable", "false");
        consent(sdks, OPTED_IN);
        assertFalse(CommonTapJoy.getInstance().isConfigured());
        sdks = start("fgl.tapjoy.rewarded_enable", "true", "fgl.tapjoy.sdk_key", null);
        consent(sdks, OPTED_IN);
        assertFalse(CommonTapJoy.getInstance().isConfigured());
    }

    // AdColony starts after consent with an app id and an enabled zone; consent reaches it only once started
    @Test
    public void adcolony() throws Exception
    {
        List<Sdk> sdks = start();
        activity();
        consent(sdks, OPTED_IN);
        // After the opt-in, AdColony's app options carry consent "1" and GDPR required; the
        // opt-out replaces the string with "0".
        assertEquals("1 true", AdColony.appOptions.gdprConsentString + " " + AdColony.appOptions.gdprRequired);
        consent(sdks, OPTED_OUT);
        assertEquals("0", AdColony.appOptions.gdprConsentString);

        // the rewarded zone alone starts AdColony, but not its interstitials
        sdks = start("fgl.adcolony.interstitials_enable", "false");
        consent(sdks, OPTED_IN);
        assertTrue(CommonAdColony.getInstance().isConfigured());
        assertFalse(find(sdks, InterstitialAdColony.class).showInterstitialAd());

        // With rewarded off, and interstitials still off from the start before, AdColony stays
        // unconfigured, and no app options reach it across an opt-in and an opt-out.
        sdks = start("fgl.adcolony.rewarded_enable", "false");
        consent(sdks, OPTED_IN);
        consent(sdks, OPTED_OUT);
        assertFalse(CommonAdColony.getInstance().isConfigured());
        assertNull(AdColony.appOptions);
        // Interstitials are turned back on while rewarded stays off, but a null app id still
        // leaves AdColony unconfigured.
        sdks = start("fgl.adcolony.interstitials_enable", "true", "fgl.adcolony.app_id", null);
        consent(sdks, OPTED_IN);
        assertFalse(CommonAdColony.getInstance().isConfigured());
    }

    // Vungle starts after consent with an app id and an enabled type, tells its listeners, passes consent on
    @Test
    public void vungle() throws Exception
    {
        List<Sdk> sdks = start();
        List<String> told = new ArrayList<>();
        CommonVungle.getInstance().setRewardedAdsListener(new CommonVungle.AdListener()
        {
            public void onSdkInitSuccess() { told.add("started"); }
        });
        // Even OPTED_OUT starts Vungle: the rewarded listener hears the start, and Vungle holds
        // OPTED_OUT until the next consent switches it to OPTED_IN.
        consent(sdks, OPTED_OUT);
        assertEquals("[started] OPTED_OUT", told + " " + Vungle.getConsentStatus());
        consent(sdks, OPTED_IN);
        assertEquals(Vungle.Consent.OPTED_IN, Vungle.getConsentStatus());

        // Vungle's settings use the enhance.vungle prefix, where the other adapters use fgl; the
        // three overrides follow the same pattern as theirs.
        sdks = start("enhance.vungle.interstitial.enabled", "false");
        consent(sdks, OPTED_IN);
        assertTrue(CommonVungle.getInstance().isConfigured());
        sdks = start("enhance.vungle.rewarded.enabled", "false");
        consent(sdks, OPTED_IN);
        assertFalse(CommonVungle.getInstance().isConfigured());
        sdks = start("enhance.vungle.rewarded.enabled", "true", "enhance.vungle.app_id", null);
        consent(sdks, OPTED_IN);
        assertFalse(CommonVungle.getInstance().isConfigured());
    }
}
