/*
 * Stand-in for Google's full-screen ad (ads are a service this project does not rebuild): no ad is
 * ever loaded, so there is never one to show.
 */
package com.google.android.gms.ads;

import android.content.Context;

public class InterstitialAd {
    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest adRequest) {
    }

    /**
     * Always false here; Google's turns true once an ad has loaded.
     */
    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
