package com.CyvoTro.Kids.ABCD;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

/**
 * The app's Application. It makes the analytics Tracker that the screens send their events to.
 */
public class MyApplication extends Application {
	private static Tracker mTracker;

	@Override
	public void onCreate() {
		super.onCreate();
		mTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.ga_trackingId));
	}

	public static Tracker tracker() {
		return mTracker;
	}
}
