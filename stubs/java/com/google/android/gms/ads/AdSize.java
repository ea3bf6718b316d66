package com.google.android.gms.ads;

/**
 * Stand-in for the ad service's banner sizes (the ad SDK is not served).
 */
public class AdSize {

    public static final AdSize SMART_BANNER = new AdSize(50);

    final int heightDp;

    private AdSize(int heightDp) {
        this.heightDp = heightDp;
    }
}
