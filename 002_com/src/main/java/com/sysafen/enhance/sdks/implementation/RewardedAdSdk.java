package com.sysafen.enhance.sdks.implementation;

import com.sysafen.enhance.Enhance;
import com.sysafen.enhance.sdks.implementation.core.Sdk;

/**
 * An SDK that shows rewarded ads
 */
public abstract class RewardedAdSdk extends Sdk
{
    public boolean autoEnable() { return true; }
    public String getSdkType() { return "rewarded"; }

    // settings from the app's manifest meta-data
    public static String getStringMetadata(String key) { return Enhance.getStringMetadata(key); }
    public static boolean getBooleanMetadata(String key) { return Enhance.getBooleanMetadata(key); }
}
