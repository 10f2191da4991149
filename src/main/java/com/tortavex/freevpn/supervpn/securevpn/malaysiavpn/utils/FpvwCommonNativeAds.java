/*
 * Loads Facebook Audience Network native ads and puts the rendered view into a container supplied
 * by the caller. Each method builds an ad object with its placement ID from Constants, attaches a
 * listener and then starts the load. On success the listener renders a template view, hides the
 * promo image and replaces the container's children. On error it hides the promo image, and for
 * the banner also the ad layout. An exception during setup or rendering is caught and printed,
 * leaving the views as they were.
 */
package com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeAdView;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;

public class FpvwCommonNativeAds {


    /**
     * Full native ad variant rendered with the HEIGHT_300 template; adImg is hidden whether the
     * load succeeds or fails.
     */
    public static void NativeAdsFBAMBgImg(Context context, ViewGroup nativeAdContainer, ImageView adImg) {

        try {
            NativeAd nativeAd = new NativeAd(context,Constants.FBNativeId);
            nativeAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    adImg.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {

                        View nativeAdView = NativeAdView.render(
                                context,
                                nativeAd,
                                NativeAdView.Type.HEIGHT_300);

                        adImg.setVisibility(View.GONE);
                        // Clearing first keeps only the freshly rendered ad in the container, even
                        // if an earlier ad or placeholder was there.
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(nativeAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }

            });

            // The listener is attached before loadAd so no callback from this load is missed; the
            // callbacks come later, after this method has returned.
            nativeAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Banner variant using the HEIGHT_120 template; on error it also hides adLayout, which
     * FreeServerAdapter passes as the adView element of an ad row.
     */
    public static void NativeBannerFBAMAdd120(Context context, ViewGroup nativeAdContainer, ImageView adImg, LinearLayout adLayout) {

        try {
            NativeBannerAd nativeBannerAd = new NativeBannerAd(context, Constants.FBNativeBanner);
            nativeBannerAd.setAdListener(new NativeAdListener() {
                @Override
                public void onError(Ad ad, AdError adError) {
                    // Both views are hidden so a failed load leaves no empty ad area in the row.
                    adImg.setVisibility(View.GONE);
                    adLayout.setVisibility(View.GONE);
                }

                @Override
                public void onAdLoaded(Ad ad) {
                    try {

                        View nativeAdView = NativeBannerAdView.render(
                                context,
                                nativeBannerAd,
                                NativeBannerAdView.Type.HEIGHT_120);


                        Log.e("Native Ad", "Loaded");
                        adImg.setVisibility(View.GONE);
                        nativeAdContainer.removeAllViews();
                        nativeAdContainer.addView(nativeAdView);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                @Override
                public void onAdClicked(Ad ad) {

                }

                @Override
                public void onLoggingImpression(Ad ad) {

                }

                @Override
                public void onMediaDownloaded(Ad ad) {

                }

            });

            nativeBannerAd.loadAd();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
