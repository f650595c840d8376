package com.sysafen.enhance;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import co.enhance.core.DataConsent;

import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.InterstitialAdSdk;
import com.sysafen.enhance.sdks.implementation.core.Sdk;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/**
 * An app starts Enhance, gives consent, shows an interstitial (-Dsdk=kiip, adcolony or vungle) and
 * prints the events it reads:
 * mvn -q -pl 002_com -am test -Dtest=EnhanceExample -Dsurefire.failIfNoSpecifiedTests=false -Dsdk=kiip
 */
@RunWith(RobolectricTestRunner.class)
public class EnhanceExample
{
    @Test
    public void run()
    {
        List<Sdk> sdks = Enhance.start(RuntimeEnvironment.getApplication()); // in the app's onCreate
        Robolectric.buildActivity(Activity.class).setup(); // the app's screen opens

        // the user opts in
        for (Sdk sdk : sdks) if (sdk instanceof CommonSdk) sdk.setDataConsentStatus(DataConsent.Status.OPTED_IN);
        shadowOf(Looper.getMainLooper()).idle();

        // show an interstitial; the user closes it
        for (Sdk sdk : sdks)
            if (sdk instanceof InterstitialAdSdk && sdk.getSdkId().equals(System.getProperty("sdk", "kiip")))
                System.out.println("show " + sdk + ": " + ((InterstitialAdSdk) sdk).showInterstitialAd());
        shadowOf(Looper.getMainLooper()).idle();
        if (ShadowDialog.getLatestDialog() != null) ShadowDialog.getLatestDialog().dismiss();
        shadowOf(Looper.getMainLooper()).idle();

        for (Pair<String, Bundle> e; (e = Enhance.pollEvent()) != null; )
            System.out.println(e.second.getString("sdkId") + " " + e.first);
    }
}
