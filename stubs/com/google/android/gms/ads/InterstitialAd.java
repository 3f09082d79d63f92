// Stand-in for Google Mobile Ads' InterstitialAd (com.google.android.gms.ads): loading an ad is
// logged, no ad is ever served, so the listener is never called, isLoaded() stays false and
// nothing is shown.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public final class InterstitialAd {
    private String adUnitId;

    public InterstitialAd(Context context) {
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener adListener) {
    }

    public void loadAd(AdRequest request) {
        Log.i("InterstitialAd", "loadAd " + adUnitId + ": no ad is served");
    }

    public boolean isLoaded() {
        return false;
    }

    public void show() {
    }
}
