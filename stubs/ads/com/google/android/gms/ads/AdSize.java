/*
 * Stand-in for the Google Mobile Ads banner size, an ad service that is not served here.
 */
package com.google.android.gms.ads;

public class AdSize {
    /**
     * Carries no dimensions, whereas the real SMART_BANNER fits the banner to the screen width.
     */
    public static final AdSize SMART_BANNER = new AdSize();

    private AdSize() {
    }
}
