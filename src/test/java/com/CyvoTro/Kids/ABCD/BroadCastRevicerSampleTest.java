/*
 * Sends install-referrer broadcasts to the app, then checks what Utils.getReferrer holds
 * afterwards. A referrer that can be decoded is stored decoded, one that decoding leaves alone or
 * cannot finish is kept as sent, and a broadcast with no extras changes nothing.
 */
package com.CyvoTro.Kids.ABCD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class BroadCastRevicerSampleTest {
	Context app = RuntimeEnvironment.getApplication();

	void deliver(Intent referral) {
		app.sendBroadcast(referral.setAction("com.android.vending.INSTALL_REFERRER"));
		// Delivery runs on the main looper, so it is idled before anything is checked.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void savesTheReferrerThenItsDecodedForm() {
		// %253D decodes to %3D and then to =, so the stored value is fully decoded while the log
		// line keeps the raw text.
		deliver(new Intent().putExtra("referrer", "utm_source%253Dads"));
		assertTrue(ShadowLog.getLogsForTag("Brodcast Reciver :").stream()
				.anyMatch(log -> log.msg.equals("Referrer : utm_source%253Dads")));
		assertEquals("utm_source=ads", Utils.getReferrer(app));
	}

	@Test
	public void keepsAReferrerThatDecodingLeavesAloneAndANoExtrasBroadcastSavesNothing() {
		deliver(new Intent().putExtra("referrer", "utm_source=ads"));
		assertEquals("utm_source=ads", Utils.getReferrer(app));
		deliver(new Intent());
		assertEquals("utm_source=ads", Utils.getReferrer(app));
	}

	@Test
	public void keepsAReferrerWhoseDecodingMeetsALonePercentSign() {
		// 100%25 decodes once to 100%, whose lone percent sign cannot be decoded again, so the
		// value is kept exactly as sent; 100% fails at the first step.
		deliver(new Intent().putExtra("referrer", "100%25"));
		assertEquals("100%25", Utils.getReferrer(app));
		deliver(new Intent().putExtra("referrer", "100%"));
		assertEquals("100%", Utils.getReferrer(app));
	}
}
