/*
 * Forwards each Enhance log call, with its tag, message and optional throwable, unchanged to
 * android.util.Log's method of the same level.
 */
package com.sysafen.enhance;

/**
 * Enhance's log: writes to Android's log
 */
public final class Log
{
    public static void d(String tag, String msg) { android.util.Log.d(tag, msg); }
    public static void e(String tag, String msg) { android.util.Log.e(tag, msg); }
    public static void e(String tag, String msg, Throwable tr) { android.util.Log.e(tag, msg, tr); }
    public static void i(String tag, String msg) { android.util.Log.i(tag, msg); }
    public static void w(String tag, String msg) { android.util.Log.w(tag, msg); }
    public static void v(String tag, String msg) { android.util.Log.v(tag, msg); }
    public static void wtf(String tag, String msg) { android.util.Log.wtf(tag, msg); }

    /**
     * Private so no instance can be made outside this class; every member is static.
     */
    private Log() {}
}
