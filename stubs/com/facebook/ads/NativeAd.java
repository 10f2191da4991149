// Stand-in for the Facebook Audience Network SDK, which is not reachable here: only what the project calls.
package com.facebook.ads;

import android.content.Context;

public class NativeAd extends Ad {

    private NativeAdListener listener;

    /**
     * Placement ID ignored, unlike the SDK.
     */
    public NativeAd(Context context, String placementId) {
    }

    public void setAdListener(NativeAdListener listener) {
        this.listener = listener;
    }

    @Override
    void answer(boolean filled) {
        if (filled) {
            listener.onAdLoaded(this);
        } else {
            listener.onError(this, new AdError());
        }
    }
}
