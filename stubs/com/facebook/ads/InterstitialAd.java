// Stand-in for the Facebook Audience Network SDK, which is not reachable here: only what the project calls.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd extends Ad {

    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** Shows the ad; it is spent, and the viewer dismisses it later. */
    public void show() {
        loaded = false;
        listener.onInterstitialDisplayed(this);
        // Dismissed on next idle; the SDK waits for the viewer.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onInterstitialDismissed(InterstitialAd.this);
            }
        });
    }

    @Override
    void answer(boolean filled) {
        loaded = filled;
        if (filled) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError());
        }
    }
}
