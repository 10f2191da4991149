// Stand-in for the Facebook Audience Network SDK, which is not reachable here: only what the project calls.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public abstract class Ad {

    /** Off: every load answers onError (no fill). Only tests switch it on. */
    public static boolean fills;

    /**
     * Answers from fills, not the network.
     */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                answer(fills);
            }
        });
    }

    abstract void answer(boolean filled);
}
