/*
 * Wraps one Facebook interstitial ad. The constructor starts loading it, isLoaded reports whether
 * it is ready, and showFullScreenAd shows it only once it has loaded. The close callback is kept
 * in a static field shared by all instances; showFullScreenAd sets it and ad dismissal calls it.
 * With isreload true, the same ad object starts loading again after each dismissal, ready for the
 * next show.
 */
package com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils;

import android.content.Context;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAd;
import com.facebook.ads.InterstitialAdListener;

public class FpvwFBInterstitialAds {

    /**
     * Static, so every dismissal goes to the listener from the most recent showFullScreenAd call
     * on any instance.
     */
    private static onInterstitialAdsClose adsListener;
    private Context context;
    public InterstitialAd fbInterstitialAd;

    public FpvwFBInterstitialAds(Context context,boolean isreload, String InterstitialId) {
        this.context = context;
        loadInterstitialAd(isreload,InterstitialId);
    }


    public void loadInterstitialAd(boolean isreload, String InterstitialId) {
        try {
            fbInterstitialAd = new InterstitialAd(context, InterstitialId);
            InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
                @Override
                public void onInterstitialDisplayed(Ad ad) {

                }

                @Override
                public void onInterstitialDismissed(Ad ad) {
                    adsListener.onAdClosed();
                    if (isreload){
                        fbInterstitialAd.loadAd();
                    }
                }

                @Override
                public void onError(Ad ad, AdError adError) {

                }

                @Override
                public void onAdLoaded(Ad ad) {
                }

                @Override
                public void onAdClicked(Ad ad) {
                }

                @Override
                public void onLoggingImpression(Ad ad) {
                }
            };

            fbInterstitialAd.setAdListener(interstitialAdListener);
            fbInterstitialAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isLoaded() {
        try {
            return fbInterstitialAd.isAdLoaded();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public void showFullScreenAd(onInterstitialAdsClose listener) {
        adsListener = listener;
        try {
            // When no ad is loaded nothing is shown and onAdClosed does not fire, so a caller
            // waiting on it needs to check isLoaded first.
            if (fbInterstitialAd != null && fbInterstitialAd.isAdLoaded()) {
                fbInterstitialAd.show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
