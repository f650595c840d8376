package com.sysafen.enhance.sdks.implementation;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.core.Sdk;

/**
 * An SDK that shows an offerwall
 */
public abstract class OfferwallSdk extends Sdk
{
    public boolean autoEnable() { return true; }
    public String getSdkType() { return "offerwall"; }

    // settings from the app's manifest meta-data
    public static boolean getBooleanMetadata(String key) { return Enhance.getBooleanMetadata(key); }
}
