// Stand-in for the ad SDK's interstitial: the ad service is not rebuilt here. There is no ad
// server, so no interstitial ever loads and isLoaded() stays false.
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
    }

    public boolean isLoaded() {
        return false;
    }

    /**
     * Does nothing here; the real one shows a loaded ad full screen.
     */
    public void show() {
    }
}
