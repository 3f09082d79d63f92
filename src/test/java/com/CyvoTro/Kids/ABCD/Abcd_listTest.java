/*
 * Robolectric tests of the A to Z list screen: its header and letter rows, the clip each row
 * plays, and what Back does. Before the activity is built, the MediaPlayer info provider gives
 * every source a 10000 ms length so that clips can start. The helpers res, assertReleased and
 * adRequested come from Kids_ABCDActivityTest.
 */
package com.CyvoTro.Kids.ABCD;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class Abcd_listTest {
	Abcd_list list;
	ListView lv;

	@Before
	public void open() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(10000, 0));
		list = Robolectric.buildActivity(Abcd_list.class).setup().get();
		lv = list.findViewById(R.id.abcd_listview);
	}

	@Test
	public void showsAHeaderAndARowWithIconAndTitleForEachLetter() throws Exception {
		// 27 is the header plus 26 letters; position 0 is the header, so letter n sits at position
		// n.
		assertEquals(27, lv.getAdapter().getCount());
		assertEquals(1, lv.getHeaderViewsCount());
		for (int n = 1; n <= 26; n++) {
			View row = lv.getAdapter().getView(n, null, lv);
			String title = ((TextView) row.findViewById(R.id.item_title)).getText().toString();
			String picture = Kids_ABCDActivityTest.PICTURES[n - 1];
			assertTrue(title.startsWith((char) ('A' + n - 1) + " - "));
			// For n = 1 the title must start with "A - ", the text after those four characters,
			// lower-cased, must be apple, and the icon must be the drawable apple_list.
			assertEquals(picture, title.substring(4).toLowerCase());
			assertEquals(Kids_ABCDActivityTest.res(R.drawable.class, picture + "_list"),
					shadowOf(((ImageView) row.findViewById(R.id.item_icon)).getDrawable()).getCreatedFromResId());
		}
	}

	@Test
	public void tappingARowPlaysItsLetterAndTheHeaderPlaysNothing() throws Exception {
		// Clicking the header must create no player, so mp stays null.
		lv.performItemClick(null, 0, 0);
		assertNull(list.mp);
		for (int n = 1; n <= 26; n++) {
			lv.performItemClick(null, n, n);
			assertEquals(Kids_ABCDActivityTest.res(R.raw.class, String.valueOf((char) ('a' + n - 1))),
					shadowOf(list.mp).getSourceResId());
			assertTrue(list.mp.isPlaying());
		}
		// Each player lets itself go when its clip ends.
		android.media.MediaPlayer z = list.mp;
		// Ten seconds is the clip length the provider gave, so idling that long lets the last clip
		// reach its end.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
		Kids_ABCDActivityTest.assertReleased(z);
	}

	@Test
	public void backClosesTheListAndAsksForAnAd() {
		list.onBackPressed();
		assertTrue(list.isFinishing());
		assertTrue(Kids_ABCDActivityTest.adRequested(list));
	}
}
