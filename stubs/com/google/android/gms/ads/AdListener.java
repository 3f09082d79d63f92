// Stand-in for Google Mobile Ads' AdListener (com.google.android.gms.ads): no ad is ever served
// here, so no callback is ever made.
package com.google.android.gms.ads;

public abstract class AdListener {
    public void onAdLoaded() {
    }
}
