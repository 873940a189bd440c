// Stand-in for the ad SDK's interstitial: it loads no ad.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Loads nothing here; the real call fetches an ad.
     */
    public void loadAd(AdRequest request) {
    }
}
