// Stand-in for the Facebook Audience Network SDK, which is not reachable here: only what the project calls.
package com.facebook.ads;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

public class NativeAdView {

    public enum Type {
        HEIGHT_300
    }

    /**
     * Placeholder text, not the rendered ad.
     */
    public static View render(Context context, NativeAd ad, Type type) {
        TextView view = new TextView(context);
        view.setText("Ad");
        return view;
    }
}
