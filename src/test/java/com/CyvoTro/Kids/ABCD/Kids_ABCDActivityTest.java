/*
 * Robolectric tests of the ABCD picture screen, plus static helpers that the list and slide-show
 * tests reuse. Each test makes every MediaPlayer source loadable, builds the activity, drives its
 * next, prev, sound and save views, and checks backgrounds, clips, toasts, started activities and
 * the log lines tagged Tracker and InterstitialAd. Resources are found by name through reflection
 * on the R classes. Picture k is R.drawable.PICTURES[k], its letter image is the drawable named
 * letter + "_text", and its clip is the raw resource named by the letter.
 */
package com.CyvoTro.Kids.ABCD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Environment;
import android.view.View;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class Kids_ABCDActivityTest {
	/**
	 * Picture names from a to z in order, as they appear among the drawables; index k is letter
	 * 'a' + k, so index 6 is g and girrafe.
	 */
	static final String[] PICTURES = {"apple", "banana", "cat", "dog", "elephant", "fox", "girrafe",
			"horse", "icecream", "jungle", "kangaroo", "lion", "monkey", "nest", "orange", "parrot",
			"quail", "rabbit", "star", "tiger", "umbrella", "violin", "watermelon", "xmas", "yak", "zebra"};
	/** Letters whose image goes in the bottom view. */
	static final String BOTTOM = "egkopr";

	ActivityController<Kids_ABCDActivity> controller;
	Kids_ABCDActivity abcd;

	@Before
	public void open() {
		// Robolectric's MediaPlayer can only prepare sources it has info for; this gives every
		// source a 10000 ms length, so clips start and stay playing.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		controller = Robolectric.buildActivity(Kids_ABCDActivity.class).setup();
		abcd = controller.get();
	}

	static int res(Class<?> type, String name) throws Exception {
		// Reads a public static int field by name, e.g. res(R.raw.class, "a") gives R.raw.a; an
		// unknown name throws NoSuchFieldException.
		return type.getField(name).getInt(null);
	}

	/** Whether an interstitial ad was asked for with the app's ad unit. */
	static boolean adRequested(Context context) {
		return ShadowLog.getLogsForTag("InterstitialAd").stream()
				.anyMatch(log -> log.msg.contains(context.getString(R.string.admob_Interestitial)));
	}

	static int shown(View view) {
		// Gives 0 when the view has no background, else the resource its drawable was made from,
		// so 0 means no image is shown.
		return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
	}

	static int clip(MediaPlayer mp) {
		return shadowOf(mp).getSourceResId();
	}

	static void assertReleased(MediaPlayer mp) {
		// END is the state a Robolectric player reaches once release() has been called.
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(mp).getState());
	}

	/** Checks that picture k is on screen with its letter in the right view and its clip. */
	void assertPicture(int k) throws Exception {
		char letter = (char) ('a' + k);
		int text = res(R.drawable.class, letter + "_text");
		// For e, g, k, o, p and r the letter image must be in img_bottm with img_text_abcd empty;
		// for every other letter it is the other way round.
		boolean bottom = BOTTOM.indexOf(letter) >= 0;
		assertEquals(res(R.drawable.class, PICTURES[k]), shown(abcd.abcd_layout));
		assertEquals(bottom ? 0 : text, shown(abcd.img_text_abcd));
		assertEquals(bottom ? text : 0, shown(abcd.img_bottm));
		assertTrue(abcd.liner_lay.getAnimation() != null);
		assertEquals(res(R.raw.class, String.valueOf(letter)), clip(abcd.mp));
		assertTrue(abcd.mp.isPlaying());
		// prev must hide on apple (k 0) and next on zebra (k 25).
		assertEquals(k == 0 ? View.GONE : View.VISIBLE, abcd.prev.getVisibility());
		assertEquals(k == 25 ? View.GONE : View.VISIBLE, abcd.next.getVisibility());
	}

	@Test
	public void opensOnTheSongAndSendsAnOpenEvent() {
		assertEquals(R.raw.abcd_song, clip(abcd.mp));
		assertTrue(abcd.mp.isPlaying());
		assertEquals(View.GONE, abcd.prev.getVisibility());
		assertEquals(View.INVISIBLE, abcd.sound_img.getVisibility());
		assertEquals(View.INVISIBLE, abcd.sdcard_btn.getVisibility());
		assertTrue(ShadowLog.getLogsForTag("Tracker").stream()
				.anyMatch(log -> log.msg.contains("action=Open") && log.msg.contains("label=Kids ABCD}")));
	}

	@Test
	public void nextStepsAppleToZebraAndPrevStepsBackToTheMenu() throws Exception {
		// The screen opens on the song, so the first next shows apple; after k + 1 clicks picture
		// k is shown, and each click must release the player that came before.
		for (int k = 0; k < 26; k++) {
			MediaPlayer before = abcd.mp;
			abcd.next.performClick();
			assertPicture(k);
			assertReleased(before);
		}
		// From zebra, prev walks back to apple; one more prev must then open HomePage and finish
		// this screen.
		for (int k = 24; k >= 0; k--) {
			MediaPlayer before = abcd.mp;
			abcd.prev.performClick();
			assertPicture(k);
			assertReleased(before);
		}
		abcd.prev.performClick();
		assertEquals(HomePage.class.getName(),
				shadowOf(abcd).getNextStartedActivity().getComponent().getClassName());
		assertTrue(abcd.isFinishing());
	}

	@Test
	public void soundButtonTurnsSoundOffAndOn() throws Exception {
		abcd.next.performClick();
		MediaPlayer apple = abcd.mp;
		abcd.sound_img.performClick();
		// Turning sound off must stop the clip that is playing.
		assertFalse(apple.isPlaying());
		assertEquals(R.drawable.sound_off, shadowOf(abcd.sound_img.getDrawable()).getCreatedFromResId());
		assertEquals("Sound is OFF now", ShadowToast.getTextOfLatestToast());

		// With sound off, Next shows banana but makes no clip.
		abcd.next.performClick();
		assertEquals(R.drawable.banana, shown(abcd.abcd_layout));
		assertSame(apple, abcd.mp);
		assertFalse(apple.isPlaying());

		abcd.sound_img.performClick();
		assertEquals(R.drawable.sound_on, shadowOf(abcd.sound_img.getDrawable()).getCreatedFromResId());
		assertEquals("Sound in ON now", ShadowToast.getTextOfLatestToast());
		abcd.next.performClick();
		// With sound back on, next gives cat (k 2) together with its clip, as usual.
		assertPicture(2);
	}

	@Test
	public void saveWritesThePictureOrSaysTheCardIsMissing() {
		abcd.next.performClick();
		abcd.next.performClick();
		// Two clicks show banana; with storage mounted, save must write a non-empty banana.PNG in
		// the external storage directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		abcd.sdcard_btn.performClick();
		File saved = new File(Environment.getExternalStorageDirectory(), "banana.PNG");
		assertTrue(saved.length() > 0);
		assertEquals("Picture is Saved Sucessfully", ShadowToast.getTextOfLatestToast());

		// With the card removed, save must show the missing-card toast instead of writing.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_REMOVED);
		abcd.sdcard_btn.performClick();
		assertEquals("SdCard Not inserted PleaSe insert SdCard....!!!", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void asksForStorageOnOpenAndAgainAfterADenial() {
		String storage = Manifest.permission.WRITE_EXTERNAL_STORAGE;
		assertEquals(storage, shadowOf(abcd).getLastRequestedPermission().requestedPermissions[0]);
		// A rationale flag stands for a user who denied the permission before; a newly opened
		// activity must still ask for it.
		shadowOf(abcd.getPackageManager()).setShouldShowRequestPermissionRationale(storage, true);
		Kids_ABCDActivity again = Robolectric.buildActivity(Kids_ABCDActivity.class).setup().get();
		assertEquals(storage, shadowOf(again).getLastRequestedPermission().requestedPermissions[0]);
	}

	@Test
	public void leavingStopsTheSoundAndBackAsksForAnAd() {
		abcd.next.performClick();
		// Pausing must stop the clip; Back must then finish the screen and ask for an interstitial
		// ad.
		controller.pause();
		assertFalse(abcd.mp.isPlaying());
		abcd.onBackPressed();
		assertTrue(abcd.isFinishing());
		assertTrue(adRequested(abcd));
	}
}
