// Stand-in for AdColony's interstitial listener.
package com.adcolony.sdk;

/**
 * This is an interface, so an implementer must define all five methods; AdColony's SDK ships an
 * abstract class instead.
 */
public interface AdColonyInterstitialListener {
    void onRequestFilled(AdColonyInterstitial ad);

    void onRequestNotFilled(AdColonyZone zone);

    void onOpened(AdColonyInterstitial ad);

    void onClosed(AdColonyInterstitial ad);

    void onClicked(AdColonyInterstitial ad);
}
