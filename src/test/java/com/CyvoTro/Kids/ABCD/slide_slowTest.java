/*
 * Tests the slide show screen, whose ticker thread sends a message every four seconds that shows
 * the next letter and advances the counter i. The tests do not wait out those four seconds: tick
 * interrupts the ticker so that it sends at once, and handleUntil idles the main looper until the
 * expected change appears. The counter runs two ahead of the letter: after the first message,
 * which shows nothing, i is 1, and letter k is on screen once i reaches k + 2.
 */
package com.CyvoTro.Kids.ABCD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class slide_slowTest {
	ActivityController<slide_slow> controller;
	slide_slow show;

	@Before
	public void open() throws Exception {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		controller = Robolectric.buildActivity(slide_slow.class).setup();
		show = controller.get();
		// The ticker's first message comes at once and shows nothing.
		handleUntil(() -> show.i == 1);
	}

	@After
	public void close() {
		// Ends the ticker so that it does not outlive the test.
		show.stopSlideShow();
	}

	static void handleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
		// Gives up without failing after three seconds, so the asserts that follow fail rather
		// than hang.
		long end = System.currentTimeMillis() + 3000;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			if (done.getAsBoolean()) {
				return;
			}
			// The ticker runs on its own thread, so short sleeps give it time to send before the
			// next idle.
			Thread.sleep(2);
		} while (System.currentTimeMillis() < end);
	}

	/** Wakes the ticker early, so that its next four-second message comes now. */
	void tick() throws InterruptedException {
		// Reading i before waking the ticker makes the wait end on the message that this wake
		// causes.
		int before = show.i;
		show.myThread.interrupt();
		handleUntil(() -> show.i != before);
	}

	/** Checks that letter k shows, with its picture, its letter image and its clip. */
	void assertLetter(int k) throws Exception {
		char letter = (char) ('a' + k);
		int text = Kids_ABCDActivityTest.res(R.drawable.class, letter + "_text");
		assertEquals(Kids_ABCDActivityTest.res(R.drawable.class, Kids_ABCDActivityTest.PICTURES[k]),
				Kids_ABCDActivityTest.shown(show.slide_layout_background));
		// The letter image must be in exactly one of image_up and image_down; which one is not
		// checked.
		assertTrue(Kids_ABCDActivityTest.shown(show.image_up) == text
				^ Kids_ABCDActivityTest.shown(show.image_down) == text);
		assertEquals(Kids_ABCDActivityTest.res(R.raw.class, String.valueOf(letter)),
				Kids_ABCDActivityTest.clip(show.mp));
		assertTrue(show.mp.isPlaying());
	}

	@Test
	public void eachTickShowsTheNextLetterAndTheOpenEventIsSent() throws Exception {
		assertTrue(ShadowLog.getLogsForTag("Tracker").stream()
				.anyMatch(log -> log.msg.contains("action=Open") && log.msg.contains("label=Kids ABCD Slide Show")));
		// 25 ticks show a to y; before is null only ahead of the first letter, when no clip has
		// played yet.
		for (int k = 0; k < 25; k++) {
			android.media.MediaPlayer before = show.mp;
			tick();
			assertLetter(k);
			if (before != null) {
				Kids_ABCDActivityTest.assertReleased(before);
			}
		}
	}

	@Test
	public void leavingPausesTheShowAndComingBackRunsItOn() throws Exception {
		tick();
		tick();
		// Each round pauses on letter k - 1, resumes, and waits for i to reach k + 2, so the show
		// goes on with letter k rather than starting again.
		for (int k = 2; k < 4; k++) {
			controller.pause();
			assertStoppedOn(k - 1);
			int next = k + 2;
			controller.resume();
			handleUntil(() -> show.i == next);
			assertLetter(k);
		}
	}

	/** Waits for the ticker to end, then checks that waking it shows nothing new. */
	void assertStoppedOn(int k) throws Exception {
		// Pausing must end the ticker thread; join waits up to three seconds for it to do so.
		show.myThread.join(3000);
		assertFalse(show.myThread.isAlive());
		// Interrupting a thread that has ended must bring no new letter, so letter k stays on
		// screen.
		show.myThread.interrupt();
		shadowOf(Looper.getMainLooper()).idle();
		assertLetter(k);
	}

	@Test
	public void theShowStopsAfterZAndItsMenuItemRunsItAgainFromA() throws Exception {
		// 26 ticks show a to z; the ticker must then end by itself, with the menu item reading
		// Play.
		for (int k = 0; k < 26; k++) {
			tick();
		}
		assertStoppedOn(25);
		assertEquals("Play", show.ss_slideshow_pause.getTitle().toString());
		shadowOf(show).clickMenuItem(R.id.ss_slideshow_pause);
		// Pressing the item starts again from A: i of 2 means letter 0, and the item reads Pause
		// again.
		handleUntil(() -> show.i == 2);
		assertLetter(0);
		assertEquals("Pause", show.ss_slideshow_pause.getTitle().toString());
	}

	@Test
	public void pauseStopsTheShowAndPlayGoesOnFromTheNextLetter() throws Exception {
		tick();
		tick();
		// Pause stops the show on b; Play must go on with c, which shows once i reaches 4.
		shadowOf(show).clickMenuItem(R.id.ss_slideshow_pause);
		assertStoppedOn(1);
		shadowOf(show).clickMenuItem(R.id.ss_slideshow_play);
		handleUntil(() -> show.i == 4);
		assertLetter(2);
	}

	@Test
	public void backStopsTheSound() throws Exception {
		tick();
		show.onBackPressed();
		// Back must stop the current clip and finish the screen.
		assertFalse(show.mp.isPlaying());
		assertTrue(show.isFinishing());
	}
}
