// Stand-in for Google Analytics' GoogleAnalytics (com.google.android.gms.analytics): it makes
// Trackers whose hits are logged, not sent.
package com.google.android.gms.analytics;

import android.content.Context;

public final class GoogleAnalytics {
    private GoogleAnalytics() {
    }

    public static GoogleAnalytics getInstance(Context context) {
        return new GoogleAnalytics();
    }

    public Tracker newTracker(String trackingId) {
        return new Tracker(trackingId);
    }
}
