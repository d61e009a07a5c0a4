/*
 * Stand-in for the Google Mobile Ads banner, an ad service that is not served here: a plain grey
 * strip of banner height that requests and shows no ad.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.view.View;

/**
 * Extends View, while the real AdView is a ViewGroup that holds the ad's views; here the setters
 * and loadAd do nothing, whereas the real loadAd fetches an ad and throws if the size or unit id
 * is unset.
 */
public class AdView extends View {
    public AdView(Context context) {
        super(context);
        setBackgroundColor(Color.LTGRAY);
        setMinimumHeight((int) (50 * context.getResources().getDisplayMetrics().density));
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdSize(AdSize adSize) {
    }

    public void loadAd(AdRequest adRequest) {
    }
}
