/*
 * Callback that FpvwFBInterstitialAds calls when a shown interstitial is dismissed.
 */
package com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils;

public interface onInterstitialAdsClose {
    void onAdClosed();
}
