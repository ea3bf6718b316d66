/*
 * Builds banner and interstitial ads from one shared request setup that also marks the emulator as
 * a test device. Banners stay hidden until an ad actually loads.
 */
package com.lorrovo.utils;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

public class AdmobUtils {

    public static AdView getBanner(Context context, String adUnitId) {
        final AdView adView = new AdView(context);
        adView.setAdSize(AdSize.SMART_BANNER);
        adView.setAdUnitId(adUnitId);
        // The banner starts hidden so an empty banner takes no layout space, and the listener
        // below reveals it only on a successful load.
        adView.setVisibility(View.GONE);

        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                adView.setVisibility(View.VISIBLE);
            }
        });
        try {
            adView.loadAd(getAdRequestBuilder().build());
        } catch (Exception e) {
            // If the load request itself throws, the banner stays gone and is still returned, so
            // the result is never null.
            adView.setVisibility(View.GONE);
        }

        return adView;
    }

    public static InterstitialAd getInterstitialAd(Context context, String adUnitId) {
        InterstitialAd interstitialAd = new InterstitialAd(context);
        interstitialAd.setAdUnitId(adUnitId);
        interstitialAd.loadAd( getAdRequestBuilder().build() );
        return interstitialAd;
    }

    @NonNull
    private static AdRequest.Builder getAdRequestBuilder() {
        AdRequest.Builder adRequestBuilder = new AdRequest.Builder();
        adRequestBuilder.addTestDevice(AdRequest.DEVICE_ID_EMULATOR);
        return adRequestBuilder;
    }
}
