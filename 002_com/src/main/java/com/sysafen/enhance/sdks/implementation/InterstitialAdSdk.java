package com.sysafen.enhance.sdks.implementation;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.core.Sdk;

/**
 * An SDK that shows interstitial ads
 */
public abstract class InterstitialAdSdk extends Sdk
{
    public boolean autoEnable() { return true; }
    public String getSdkType() { return "interstitial"; }

    // settings from the app's manifest meta-data
    public static String getStringMetadata(String key) { return Enhance.getStringMetadata(key); }
    public static boolean getBooleanMetadata(String key) { return Enhance.getBooleanMetadata(key); }

    // show an ad now (true if the show has started), optionally for a placement
    public abstract boolean showInterstitialAd();
    public abstract boolean showInterstitialAd(String placement);

    // hide an ad that is showing
    public abstract void forceHide();

    // dispatch this event with basic SDK event extras (put in app's base event queue)
    private void dispatchInterstitialEvent(String eventName) { Enhance.dispatchEventToApp(eventName, this.getSdkEventBasicExtras()); }

    protected final void onInterstitialLoading() { this.dispatchInterstitialEvent("interstitialOnLoading"); }
    protected final void onInterstitialReady() { this.dispatchInterstitialEvent("interstitialOnReady"); }
    protected final void onInterstitialUnavailable() { this.dispatchInterstitialEvent("interstitialOnUnavailable"); }
    protected final void onInterstitialShowing() { this.dispatchInterstitialEvent("interstitialOnShowing"); }
    protected final void onInterstitialClicked() { this.dispatchInterstitialEvent("interstitialOnClicked"); }
    protected final void onInterstitialCompleted() { this.dispatchInterstitialEvent("interstitialOnCompleted"); }
    protected final void onInterstitialFailedToShow() { this.dispatchInterstitialEvent("interstitialOnFailedToShow"); }
}
