/*
 * Tests the splash screen. Online, it must save the Firebase token as the GCM id and, from its own
 * thread, open HomePage no sooner than four seconds after start. Pressing Back and tearing the
 * activity down must leave nothing opened. Offline, a GCM id saved earlier must stay.
 */
package com.CyvoTro.Kids.ABCD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

import com.google.firebase.iid.FirebaseInstanceId;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {

	@Test
	public void onlineStartSavesTheTokenAndOpensHomePageAfterFourSeconds() throws Exception {
		long start = System.currentTimeMillis();
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Comparing with getToken() shows that the id now saved is the current Firebase token.
		assertEquals(FirebaseInstanceId.getInstance().getToken(), Utils.getGCMID(splash));
		assertFalse(splash.isFinishing());
		// Joining the thread waits out the delay in real time; start is taken before the build, so
		// the 4000 ms check covers the whole wait.
		splash.thread.join();
		assertTrue(System.currentTimeMillis() - start >= 4000);
		assertEquals(HomePage.class.getName(),
				shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void backBeforeFourSecondsOpensNothing() throws Exception {
		ActivityController<Splash> controller = Robolectric.buildActivity(Splash.class).setup();
		Splash splash = controller.get();
		splash.onBackPressed();
		controller.pause().stop().destroy();
		// Waiting for the thread to end lets a late start show up before the null check.
		splash.thread.join();
		assertNull(shadowOf(splash).getNextStartedActivity());
	}

	@Test
	public void offlineStartKeepsTheSavedGcmId() {
		Context app = RuntimeEnvironment.getApplication();
		Utils.saveGCMID(app, "saved before");
		// A null active network is what ConnectionDetector reads as offline.
		shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
		Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
		// Only the saved id is checked here, so the splash thread is interrupted rather than
		// waited for.
		splash.thread.interrupt();
		assertEquals("saved before", Utils.getGCMID(app));
	}
}
