/*
 * Checks the exit screen's AlertDialog, taken from ShadowAlertDialog once the activity is set up:
 * its title, that Back leaves it showing, that the negative button starts a plain-text share and
 * leaves the page open, and that the positive button finishes the page.
 */
package com.CyvoTro.Kids.ABCD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class ExitPageTest {
	ExitPage page;
	AlertDialog dialog;

	@Before
	public void open() {
		page = Robolectric.buildActivity(ExitPage.class).setup().get();
		dialog = ShadowAlertDialog.getLatestAlertDialog();
	}

	void click(int button) {
		dialog.getButton(button).performClick();
		// Idling the main looper runs anything the click posted, so started activities and
		// finishing can be seen.
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void backCannotDismissTheDialogAndShareHandsOnTheText() {
		assertEquals("Kids Fun ABCD", shadowOf(dialog).getTitle());
		dialog.onBackPressed();
		assertTrue(dialog.isShowing());

		click(AlertDialog.BUTTON_NEGATIVE);
		Intent share = shadowOf(page).getNextStartedActivity();
		assertEquals(Intent.ACTION_SEND, share.getAction());
		assertEquals("text/plain", share.getType());
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Kids Fun ABCD App."));
		assertFalse(page.isFinishing());
	}

	@Test
	public void exitCloses() {
		click(AlertDialog.BUTTON_POSITIVE);
		assertTrue(page.isFinishing());
	}
}
