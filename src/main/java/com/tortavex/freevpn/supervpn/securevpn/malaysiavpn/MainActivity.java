/*
 * Shows a list of server countries with an ad row at the end, writes the chosen country into a
 * label, and asks for a rating on the first back press. onCreate registers this activity as the
 * adapter's select listener, starts an interstitial and a native ad, and fills the list.
 * onSelected runs on each row tap and, when an interstitial is ready, delays the label until that
 * ad is closed. onBackPressed reads and writes a stored count so the rating dialog appears once,
 * and later presses close the activity.
 */
package com.tortavex.freevpn.supervpn.securevpn.malaysiavpn;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.adapter.FreeServerAdapter;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.model.Server;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils.Constants;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils.FpvwCommonNativeAds;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils.FpvwFBInterstitialAds;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils.RateDialog;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils.RatePreferences;
import com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils.onInterstitialAdsClose;

import java.util.Arrays;

public class MainActivity extends Activity implements FreeServerAdapter.OnSelectListener {

    /**
     * Created once in onCreate and checked on every selection, so it must exist before any row can
     * be tapped.
     */
    private FpvwFBInterstitialAds interstitialAds;
    private TextView selectedServer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        selectedServer = findViewById(R.id.selectedServer);

        interstitialAds = new FpvwFBInterstitialAds(this, true, Constants.FBInter);
        FpvwCommonNativeAds.NativeAdsFBAMBgImg(this,
                findViewById(R.id.nativeAdContainer),
                findViewById(R.id.nativePromo));

        FreeServerAdapter adapter = new FreeServerAdapter(this);
        // Registering this activity routes each row tap to onSelected.
        adapter.setOnSelectListener(this);
        RecyclerView servers = findViewById(R.id.servers);
        servers.setLayoutManager(new LinearLayoutManager(this));
        servers.setAdapter(adapter);
        // A null entry is an ad row.
        adapter.setData(Arrays.asList(
                new Server("Malaysia", Utils.getImgURL(R.drawable.flag_malaysia)),
                new Server("Singapore", Utils.getImgURL(R.drawable.flag_singapore)),
                new Server("Japan", Utils.getImgURL(R.drawable.flag_japan)),
                new Server("Germany", Utils.getImgURL(R.drawable.flag_germany)),
                new Server("United States", Utils.getImgURL(R.drawable.flag_united_states)),
                new Server("United Kingdom", Utils.getImgURL(R.drawable.flag_united_kingdom)),
                new Server("France", Utils.getImgURL(R.drawable.flag_france)),
                null));
    }

    @Override
    public void onSelected(final Server server) {
        // With an ad ready, the label changes only in onAdClosed, after the viewer dismisses it;
        // without one, it changes at once.
        if (interstitialAds.isLoaded()) {
            interstitialAds.showFullScreenAd(new onInterstitialAdsClose() {
                @Override
                public void onAdClosed() {
                    selectedServer.setText(server.getCountry());
                }
            });
        } else {
            selectedServer.setText(server.getCountry());
        }
    }

    @Override
    public void onBackPressed() {
        // A count of 0 means the dialog was never shown. Saving 1 before showing it makes the next
        // press fall through to super.onBackPressed, which finishes the activity.
        if (RatePreferences.get_rate_count(this) == 0) {
            RatePreferences.Save_rate_Count(this, 1);
            new RateDialog(this).show();
        } else {
            super.onBackPressed();
        }
    }
}
