package com.sysafen.enhance.sdks.implementation;

import com.sysafen.enhance.sdks.implementation.core.Sdk;

/**
 * The common part of an ad service, shared by its ad-type SDKs
 */
public abstract class CommonSdk extends Sdk
{
    public boolean autoEnable() { return true; } // common SDKs enable themselves
    public String getSdkType() { return "common"; }

    public abstract boolean isConfigured(); // did the settings allow the service to start?
}
