package com.CyvoTro.Kids.ABCD;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The start: Robolectric stands in for the phone, and this does the launcher's part. It starts the
 * launcher activity of the manifest, lets Splash's four seconds pass, starts the screen Splash asks
 * for and prints which screen shows at each step. Run it with mvn -B test -Dtest=Launch.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

	@Test
	public void start() throws Exception {
		// The host's part: Robolectric's MediaPlayer plays what it is told about.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		Context context = RuntimeEnvironment.getApplication();
		Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		Splash splash = (Splash) show(launcher);
		splash.thread.join();
		Intent next = shadowOf(splash).getNextStartedActivity();
		System.out.println("Splash finishing: " + splash.isFinishing());
		assertEquals(HomePage.class, show(next).getClass());
	}

	private static Activity show(Intent intent) throws Exception {
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName())
				.asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
		System.out.println("Screen shown: " + screen.getSimpleName() + " (" + activity.getTitle() + ")");
		return activity;
	}
}
