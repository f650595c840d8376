package com.sysafen.thirdparty.interstitial;

import android.os.Looper;

import com.adcolony.sdk.AdColony;
import com.sysafen.enhance.sdks.implementation.core.Sdk;
import com.vungle.warren.Vungle;

import java.time.Duration;
import java.util.List;

import me.kiip.sdk.Kiip;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static co.enhance.core.DataConsent.Status.*;
import static com.sysafen.AdTesting.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InterstitialSdkTest
{
    // Kiip fetches on resume, shows its Poptart, completes and fetches again; no fill: unavailable, the show fails
    @Test
    public void kiip() throws Exception
    {
        InterstitialKiip ad = find(start(), InterstitialKiip.class);
        activity();
        assertTrue(ad.showInterstitialAd());
        dismissAd();
        assertEquals("[kiip interstitialOnReady, kiip interstitialOnShowing, kiip interstitialOnCompleted, kiip interstitialOnReady]", events("kiip"));

        Kiip.setFill(false);
        ad.showInterstitialAd();
        dismissAd();
        assertFalse(ad.showInterstitialAd());
        assertEquals("[kiip interstitialOnShowing, kiip interstitialOnCompleted, kiip interstitialOnUnavailable, kiip interstitialOnUnavailable, kiip interstitialOnFailedToShow]", events("kiip"));

        ad = find(start("fgl.kiip.interstitial.moment_id", null), InterstitialKiip.class);
        activity();
        assertFalse(ad.showInterstitialAd());
        assertEquals("[kiip interstitialOnFailedToShow]", events("kiip"));
    }

    // AdColony fetches once started, shows, completes and fetches again; an expired ad is fetched again;
    // after a no-fill a network that comes back retries
    @Test
    public void adcolony() throws Exception
    {
        List<Sdk> sdks = start();
        InterstitialAdColony ad = find(sdks, InterstitialAdColony.class);
        activity();
        consent(sdks, OPTED_IN);
        assertTrue(ad.showInterstitialAd());
        dismissAd();
        assertEquals("[adcolony interstitialOnReady, adcolony interstitialOnShowing, adcolony interstitialOnCompleted, adcolony interstitialOnReady]", events("adcolony"));

        network();
        AdColony.setFill(false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(1));
        assertFalse(ad.showInterstitialAd());
        AdColony.setFill(true);
        network();
        network();
        assertEquals("[adcolony interstitialOnUnavailable, adcolony interstitialOnFailedToShow, adcolony interstitialOnReady]", events("adcolony"));
    }

    // Vungle loads once started, shows, completes and loads again; no fill: unavailable, the show fails;
    // one registered after init loads too
    @Test
    public void vungle() throws Exception
    {
        List<Sdk> sdks = start();
        InterstitialVungle ad = find(sdks, InterstitialVungle.class);
        activity();
        consent(sdks, OPTED_IN);
        assertTrue(ad.showInterstitialAd());
        dismissAd();
        assertEquals("[vungle interstitialOnLoading, vungle interstitialOnReady, vungle interstitialOnShowing, vungle interstitialOnCompleted, vungle interstitialOnLoading, vungle interstitialOnReady]", events("vungle"));

        Vungle.setFill(false);
        ad.showInterstitialAd();
        dismissAd();
        assertFalse(ad.showInterstitialAd());
        assertEquals("[vungle interstitialOnShowing, vungle interstitialOnCompleted, vungle interstitialOnLoading, vungle interstitialOnUnavailable, vungle interstitialOnFailedToShow]", events("vungle"));

        // an adapter that registers after Vungle's init succeeded loads at once
        Vungle.setFill(true);
        InterstitialVungle late = new InterstitialVungle();
        late.initializeSdk();
        assertTrue(late.showInterstitialAd());
    }
}
