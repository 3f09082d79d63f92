/*
 * Clicks the four menu buttons in turn on a single HomePage and checks the activity each one
 * starts.
 */
package com.CyvoTro.Kids.ABCD;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

	@Test
	public void eachButtonOpensItsScreenAndExitClosesTheMenu() {
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		int[] buttons = {R.id.abcd_btn, R.id.list_btn, R.id.slideshow_btn, R.id.exit_btn};
		Class<?>[] screens = {Kids_ABCDActivity.class, Abcd_list.class, slide_slow.class, ExitPage.class};
		for (int k = 0; k < buttons.length; k++) {
			home.findViewById(buttons[k]).performClick();
			assertEquals(screens[k].getName(),
					shadowOf(home).getNextStartedActivity().getComponent().getClassName());
			// Only the fourth button, exit at k == 3, may finish the menu; the first three clicks
			// must leave it open.
			assertEquals(k == 3, home.isFinishing());
		}
	}
}
