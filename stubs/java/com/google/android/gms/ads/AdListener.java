package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's listener (the ad SDK is not served): the stand-in ads report
 * loaded and closed through it.
 */
public abstract class AdListener {

    public void onAdLoaded() {
    }

    public void onAdClosed() {
    }
}
