package com.sysafen;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Looper;
import android.util.Pair;

import co.enhance.core.DataConsent;

import com.adcolony.sdk.AdColony;
import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.CommonSdk;
import com.sysafen.enhance.sdks.implementation.core.Sdk;
import com.sysafen.thirdparty.common.CommonAdColony;
import com.sysafen.thirdparty.common.CommonKiip;
import com.sysafen.thirdparty.common.CommonTapJoy;
import com.sysafen.thirdparty.common.CommonVungle;
import com.tapjoy.Tapjoy;
import com.vungle.warren.Vungle;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import me.kiip.sdk.Kiip;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetwork;

import static org.robolectric.Shadows.shadowOf;

/** Shared steps of the Enhance tests: a fresh process, settings, consent, activities and events. */
public final class AdTesting
{
    private AdTesting() {}

    /** A new process: the adapters' kept instances and the stand-ins' switches and records cleared. */
    public static void newProcess() throws Exception
    {
        for (Class<?> c : new Class<?>[] {CommonKiip.class, CommonTapJoy.class, CommonAdColony.class, CommonVungle.class})
        {
            Field f = c.getDeclaredField("m_instance");
            f.setAccessible(true);
            f.set(null, null);
        }
        Kiip.setFill(true);
        Tapjoy.setFill(true);
        AdColony.setFill(true);
        Vungle.setFill(true);
        Tapjoy.userConsent = null;
        Tapjoy.sessionActivity = null;
        AdColony.appOptions = null;
        Vungle.updateConsentStatus(null);
    }

    /** Starts Enhance in a new process of a fresh install, after changing settings given as key, value pairs. */
    public static List<Sdk> start(String... settings) throws Exception
    {
        newProcess();
        Application app = RuntimeEnvironment.getApplication();
        Bundle metaData = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).applicationInfo.metaData;
        for (int i = 0; i < settings.length; i += 2) metaData.putString(settings[i], settings[i + 1]);
        app.getSharedPreferences("enhance.data_consent", Context.MODE_PRIVATE).edit().clear().commit();
        return Enhance.start(app);
    }

    /** The user's consent, given to each common adapter. */
    public static void consent(List<Sdk> sdks, DataConsent.Status status)
    {
        for (Sdk sdk : sdks) if (sdk instanceof CommonSdk) sdk.setDataConsentStatus(status);
        idle();
    }

    public static <T> T find(List<Sdk> sdks, Class<T> type)
    {
        for (Sdk sdk : sdks) if (type.isInstance(sdk)) return type.cast(sdk);
        return null;
    }

    /** An activity created, started and resumed. */
    public static ActivityController<Activity> activity() { return Robolectric.buildActivity(Activity.class).setup(); }

    public static void idle() { shadowOf(Looper.getMainLooper()).idle(); }

    /** Dismisses the dialog shown last (an ad), after its show has been told. */
    public static void dismissAd()
    {
        idle();
        ShadowDialog.getLatestDialog().dismiss();
        idle();
    }

    /** The network comes back. */
    public static void network()
    {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        for (ConnectivityManager.NetworkCallback cb : shadowOf(cm).getNetworkCallbacks()) cb.onAvailable(ShadowNetwork.newInstance(1));
        idle();
    }

    /** Takes every queued event; gives those of this SDK id ("" for all) as "sdkId eventName". */
    public static String events(String sdkId)
    {
        List<String> names = new ArrayList<>();
        for (Pair<String, Bundle> e; (e = Enhance.pollEvent()) != null; )
            if (e.second.getString("sdkId").startsWith(sdkId)) names.add(e.second.getString("sdkId") + " " + e.first);
        return names.toString();
    }
}
