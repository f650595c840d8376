/*
 * Drives the Enhance adapters under Robolectric through start, activity, consent and restart, and
 * checks the results through their string forms, recorded calls and the events read with
 * events(...). The first test starts Enhance, opens an activity, opts in through every adapter,
 * then calls start again after newProcess() so that the stored consent comes back. Probe is a
 * recording Sdk subclass that lets the other two tests see which hooks run and in what order. The
 * asserts depend on the order of the list that start() returns, shown by its string form: common
 * adapters come first, so index 1 is TapJoy's common adapter and index 6 is Vungle's interstitial
 * adapter.
 */
package com.sysafen.enhance;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import co.enhance.core.DataConsent;

import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.core.Sdk;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static co.enhance.core.DataConsent.Status.*;
import static com.sysafen.AdTesting.*;
import static org.junit.Assert.*;

/**
 * RobolectricTestRunner provides the application, main looper and SharedPreferences that the
 * asserts read.
 */
@RunWith(RobolectricTestRunner.class)
public class EnhanceTest
{
    // The app starts Enhance; consent starts the services that wait for it; a stored consent comes back
    @Test
    public void startsTheAdaptersAndKeepsConsent() throws Exception
    {
        List<Sdk> sdks = start();
        // The regex removes each version part, meaning a space, a v and everything up to the next
        // comma or bracket, so "Kiip (common) v1.0" compares as "Kiip (common)" whatever versions
        // the SDKs report.
        assertEquals("[Kiip (common), TapJoy (common), AdColony (common), Vungle (common), Kiip (interstitial), AdColony (interstitial), Vungle (interstitial)]",
                sdks.toString().replaceAll(" v[^,\\]]*", ""));
        // Collects the ids of the common adapters that are configured before any activity or
        // consent; only kiip is expected at this point.
        List<String> configured = new ArrayList<>();
        for (Sdk sdk : sdks)
        {
            // Every adapter is enabled straight after start, even though no screen exists and no
            // consent has been given.
            assertTrue(sdk.isEnabled());
            if (sdk instanceof CommonSdk && ((CommonSdk) sdk).isConfigured()) configured.add(sdk.getSdkId());
        }
        assertEquals("[kiip]", configured.toString());
        // Before consent, Vungle's interstitial adapter at index 6 is not initialized; no other
        // adapter is checked here.
        assertFalse(sdks.get(6).isSdkInitialized());

        // A screen is opened first and consent given second; after that, every adapter must report
        // initialized and every common adapter configured.
        activity();
        consent(sdks, OPTED_IN);
        for (Sdk sdk : sdks)
        {
            // The adapter's string is passed as the failure message, so a failing assert names the
            // adapter.
            assertTrue(sdk.toString(), sdk.isSdkInitialized());
            if (sdk instanceof CommonSdk) assertTrue(sdk.toString(), ((CommonSdk) sdk).isConfigured());
        }
        // each interstitial adapter found its common one configured: an ad is ready
        assertEquals("[kiip interstitialOnReady, adcolony interstitialOnReady, vungle interstitialOnLoading, vungle interstitialOnReady]", events(""));

        // After newProcess() a fresh start must bring TapJoy back as OPTED_IN and configured, with
        // no new consent call.
        newProcess();
        sdks = Enhance.start(RuntimeEnvironment.getApplication());
        assertEquals(OPTED_IN, sdks.get(1).getDataConsentStatus());
        assertTrue(((CommonSdk) sdks.get(1)).isConfigured());
    }

    /** An SDK that records what reaches it; its consent is asked in its own dialog. */
    static class Probe extends Sdk
    {
        /**
         * Hook names in call order; two tests compare the string form of this list to check both
         * which hooks ran and their order.
         */
        final List<String> calls = new ArrayList<>();

        public boolean autoEnable() { return false; }
        public String getSdkId() { return "probe"; }
        public String getSdkName() { return "Probe"; }
        public String getSdkVersion() { return "1"; }
        public String getSdkType() { return "test"; }
        /**
         * It requires consent and recommends SDK_DIALOG; sdkRules checks how the given type
         * follows each later status change.
         */
        public boolean requiresDataConsent() { return true; }
        public DataConsent.Type getRecommendedDataConsentType() { return DataConsent.Type.SDK_DIALOG; }
        protected void sdkOnEnable() { calls.add("enable"); }
        protected void sdkOnDisable() { calls.add("disable"); }
        /**
         * Calls onSdkReady right after recording init, which produces the single "probe
         * sdkOnReady" event that sdkRules reads.
         */
        protected void initializeSdkImpl() { calls.add("init"); onSdkReady(); }
        /**
         * Records each change as old>new, for example UNKNOWN>SDK_DIALOG_WAITING for the first
         * change.
         */
        protected void onDataConsentStatusChange(DataConsent.Status o, DataConsent.Status n) { calls.add(o + ">" + n); }
        public void activityOnCreate(Activity a, Bundle b) { calls.add("create"); }
        public void activityOnStart(Activity a) { calls.add("start"); }
        public void activityOnResume(Activity a) { calls.add("resume"); }
        public void activityOnPause(Activity a) { calls.add("pause"); }
        public void activityOnStop(Activity a) { calls.add("stop"); }
        public void activityOnSaveInstanceState(Activity a, Bundle b) { calls.add("save"); }
        public void activityOnDestroy(Activity a) { calls.add("destroy"); }
        /**
         * forwardsLifecycleAndNetwork expects one "network" entry for its single network() call.
         */
        public void networkIsConnected() { calls.add("network"); }
    }

    // A registered SDK gets every activity callback and each network that comes back; a disabled one none
    @Test
    public void forwardsLifecycleAndNetwork() throws Exception
    {
        start();
        // The probe is enabled before activity(), so create, start and resume reach it; once it is
        // disabled, the second activity() adds nothing to the list.
        Probe p = new Probe();
        p.enable();
        ActivityController<Activity> act = activity();
        // While the activity is resumed, Enhance reports it as the foreground activity; after
        // destroy it reports null.
        assertSame(act.get(), Enhance.getForegroundActivity());
        network();
        // Runs the rest of the lifecycle; each step must appear once in the expected list, in this
        // order.
        act.pause().stop().saveInstanceState(new Bundle()).destroy();
        assertNull(Enhance.getForegroundActivity());
        p.disable();
        activity();
        assertEquals("[enable, create, start, resume, network, pause, stop, save, destroy, disable]", p.calls.toString());
    }

    // Enable, disable and initialize run once; consent changes record their type, are stored, and confirm once
    @Test
    public void sdkRules() throws Exception
    {
        start();
        Probe p = new Probe();
        // The counter is an array because a lambda can only capture an effectively final variable;
        // only its element changes.
        int[] confirmed = {0};
        p.setDataConsentOptInCompleteListener(() -> confirmed[0]++);
        // Each enable and each disable is called twice, yet the list below holds a single enable
        // and a single disable.
        p.enable();
        p.enable();
        p.disable();
        p.disable();
        // Consent is still UNKNOWN here and the check fails; after the opt-out below it passes,
        // although the probe is still disabled.
        assertFalse(p.canInitializeSdk());

        // The given type follows this sequence: SDK_DIALOG_WAITING sets SDK_DIALOG, OPTED_IN keeps
        // it, a plain OPTED_OUT switches it to API, and OPTED_OUT after
        // setDataConsentGivenType(SDK_DIALOG) keeps SDK_DIALOG.
        p.setDataConsentStatus(SDK_DIALOG_WAITING);
        assertEquals(DataConsent.Type.SDK_DIALOG, p.getDataConsentGivenType());
        p.setDataConsentStatus(OPTED_IN);
        assertEquals(DataConsent.Type.SDK_DIALOG, p.getDataConsentGivenType());
        p.setDataConsentStatus(OPTED_OUT);
        assertEquals(DataConsent.Type.API, p.getDataConsentGivenType());
        p.setDataConsentGivenType(DataConsent.Type.SDK_DIALOG);
        // The status repeats here, and the list holds only one OPTED_IN>OPTED_OUT, so a repeated
        // status never reaches onDataConsentStatusChange; the opt-in listener also counts just
        // once across all four calls.
        p.setDataConsentStatus(OPTED_OUT);
        assertEquals(DataConsent.Type.SDK_DIALOG, p.getDataConsentGivenType());
        assertEquals(1, confirmed[0]);
        // The status is stored by name in the enhance.data_consent preferences, under getSdkType()
        // and getSdkId() joined with a dot, which gives "test.probe".
        assertEquals("OPTED_OUT", RuntimeEnvironment.getApplication().getSharedPreferences("enhance.data_consent", Context.MODE_PRIVATE).getString("test.probe", null));

        assertTrue(p.canInitializeSdk());
        // A second initializeSdk adds nothing: the list ends with a single init, and
        // canInitializeSdk turns false once the probe is initialized.
        p.initializeSdk();
        p.initializeSdk();
        assertFalse(p.canInitializeSdk());
        assertEquals("[enable, disable, UNKNOWN>SDK_DIALOG_WAITING, SDK_DIALOG_WAITING>OPTED_IN, OPTED_IN>OPTED_OUT, init]", p.calls.toString());
        assertEquals("[probe sdkOnReady]", events(""));

        // Setting the same key twice keeps the latest value; a key that was never set reads null.
        p.setSdkConfiguration("zone", "a");
        p.setSdkConfiguration("zone", "b");
        assertEquals("b", p.getSdkConfiguration("zone"));
        assertNull(p.getSdkConfiguration("other"));
    }
}
