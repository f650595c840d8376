package com.sysafen.enhance;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Pair;

import co.enhance.core.DataConsent;

import com.sysafen.enhance.sdks.implementation.core.Sdk;
import com.sysafen.thirdparty.common.CommonAdColony;
import com.sysafen.thirdparty.common.CommonKiip;
import com.sysafen.thirdparty.common.CommonTapJoy;
import com.sysafen.thirdparty.common.CommonVungle;
import com.sysafen.thirdparty.interstitial.InterstitialAdColony;
import com.sysafen.thirdparty.interstitial.InterstitialKiip;
import com.sysafen.thirdparty.interstitial.InterstitialVungle;

import java.util.Arrays;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Starts the SDK adapters, hands them the app's settings, lifecycle and network, keeps their data
 * consent, and queues their events for the app to read
 */
@SuppressWarnings("unused")
public final class Enhance
{
    private static Application application;
    private static Activity foregroundActivity;
    private static Bundle settings = new Bundle(); // the manifest's <meta-data>
    private static final List<Sdk> sdks = new CopyOnWriteArrayList<>(); // registered SDKs, in order
    private static final Queue<Pair<String, Bundle>> events = new ConcurrentLinkedQueue<>(); // (name, extras)

    private Enhance() {}

    /*
        Start
     */

    // start Enhance for this app (once, with its Application); returns the adapters it created
    public static List<Sdk> start(Application app)
    {
        foregroundActivity = null;
        sdks.clear();
        events.clear();

        try
        {
            settings = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA).metaData;
        } catch (PackageManager.NameNotFoundException ex)
        {
            settings = null;
        }
        if (settings == null) settings = new Bundle();

        // listen once per application
        if (application != app)
        {
            application = app;
            app.registerActivityLifecycleCallbacks(lifecycleCallbacks);
            app.getSystemService(ConnectivityManager.class).registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback()
            {
                @Override
                public void onAvailable(Network network) { for (Sdk sdk : sdks) sdk.networkIsConnected(); }
            }, new Handler(Looper.getMainLooper()));
        }

        // the adapters, each common one created before the ad types that use it
        List<Sdk> adapters = Arrays.asList(new CommonKiip(), new CommonTapJoy(), new CommonAdColony(), new CommonVungle(),
                new InterstitialKiip(), new InterstitialAdColony(), new InterstitialVungle());
        for (Sdk sdk : adapters) if (sdk.autoEnable()) sdk.enable();

        // each registered SDK gets its stored data consent back
        SharedPreferences prefs = getPrefs();
        for (Sdk sdk : sdks)
        {
            String status = prefs.getString(consentKey(sdk), null);
            if (status != null) sdk.setDataConsentStatus(DataConsent.Status.valueOf(status));
        }

        initializeSdks();
        return adapters;
    }

    // initialize, in order, each registered SDK that can be
    private static void initializeSdks()
    {
        for (Sdk sdk : sdks) if (sdk.canInitializeSdk()) sdk.initializeSdk();
    }

    /*
        SDK registry
     */

    public static void registerSdk(Sdk sdk) { if (!sdks.contains(sdk)) sdks.add(sdk); }
    public static void unregisterSdk(Sdk sdk) { sdks.remove(sdk); }

    /*
        Data consent
     */

    private static SharedPreferences getPrefs() { return application.getSharedPreferences("enhance.data_consent", Context.MODE_PRIVATE); }
    private static String consentKey(Sdk sdk) { return sdk.getSdkType() + "." + sdk.getSdkId(); }

    // store the SDK's data consent status, then initialize each SDK that now can be
    public static void storeSdkDataConsentResult(Sdk sdk)
    {
        getPrefs().edit().putString(consentKey(sdk), sdk.getDataConsentStatus().name()).apply();
        initializeSdks();
    }

    /*
        Events
     */

    // put an SDK event on the app's queue
    public static void dispatchEventToApp(String eventName, Bundle eventExtras) { events.add(Pair.create(eventName, eventExtras)); }

    // take the oldest queued event (name, extras), or null when there is none
    public static Pair<String, Bundle> pollEvent() { return events.poll(); }

    /*
        Settings
     */

    // a <meta-data> value as text, or null when absent
    public static String getStringMetadata(String key)
    {
        Object value = settings.get(key);
        return value != null ? value.toString() : null;
    }

    // a <meta-data> value that is true (absent: false)
    public static boolean getBooleanMetadata(String key) { return Boolean.parseBoolean(getStringMetadata(key)); }

    // does GDPR apply to this app's users?
    public static boolean getGdprApplies() { return getBooleanMetadata("enhance.gdpr_applies"); }

    /*
        App
     */

    public static Application getApplicationInstance() { return application; }
    public static Context getApplicationContext() { return application; }
    public static Activity getForegroundActivity() { return foregroundActivity; }

    // tracks the foreground activity and forwards activity callbacks to the registered SDKs
    private static final Application.ActivityLifecycleCallbacks lifecycleCallbacks = new Application.ActivityLifecycleCallbacks()
    {
        @Override
        public void onActivityCreated(Activity act, Bundle savedInstanceState)
        {
            foregroundActivity = act;
            for (Sdk sdk : sdks) sdk.activityOnCreate(act, savedInstanceState);
        }

        @Override
        public void onActivityStarted(Activity act)
        {
            foregroundActivity = act;
            for (Sdk sdk : sdks) sdk.activityOnStart(act);
        }

        @Override
        public void onActivityResumed(Activity act)
        {
            foregroundActivity = act;
            for (Sdk sdk : sdks) sdk.activityOnResume(act);
        }

        @Override
        public void onActivityPaused(Activity act) { for (Sdk sdk : sdks) sdk.activityOnPause(act); }

        @Override
        public void onActivityStopped(Activity act) { for (Sdk sdk : sdks) sdk.activityOnStop(act); }

        @Override
        public void onActivitySaveInstanceState(Activity act, Bundle outState) { for (Sdk sdk : sdks) sdk.activityOnSaveInstanceState(act, outState); }

        @Override
        public void onActivityDestroyed(Activity act)
        {
            for (Sdk sdk : sdks) sdk.activityOnDestroy(act);
            if (foregroundActivity == act) foregroundActivity = null;
        }
    };
}
