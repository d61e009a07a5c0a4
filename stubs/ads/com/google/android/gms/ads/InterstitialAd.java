/*
 * Stand-in for the Google Mobile Ads interstitial, an ad service that is not served here: it
 * loads and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    /**
     * Fetches nothing, whereas the real loadAd requests an ad and throws if no ad unit id was set.
     */
    public void loadAd(AdRequest adRequest) {
    }

    public void show() {
    }
}
