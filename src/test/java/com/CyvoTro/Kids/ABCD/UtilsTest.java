/*
 * Checks Utils' saved values and its stream copy. Each getter must give an empty string, or 0,
 * before anything is saved. Each save must land under its own key in the private myprefrences
 * file. CopyStream must copy every byte, writing no more than 1024 at a time.
 */
package com.CyvoTro.Kids.ABCD;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

	@Test
	public void keepsEachValueInMyprefrencesAndGivesEmptyOrZeroBefore() {
		Context app = RuntimeEnvironment.getApplication();
		// Robolectric starts each test with fresh app state, so nothing saved by another test
		// shows here.
		assertEquals("", Utils.getReferrer(app));
		assertEquals("", Utils.getIMEI(app));
		assertEquals("", Utils.getGCMID(app));
		assertEquals(0, Utils.getPlaySinglePlayer(app));

		Utils.saveReferrer(app, "ref");
		Utils.saveIMEI(app, "imei");
		Utils.saveGCMID(app, "gcm");
		Utils.savePlaySinglePlayer(app, 3);
		SharedPreferences file = app.getSharedPreferences("myprefrences", Context.MODE_PRIVATE);
		assertEquals("ref", file.getString("referrer", null));
		assertEquals("imei", file.getString("IMEI", null));
		assertEquals("gcm", file.getString("GCMID", null));
		assertEquals(3, file.getInt("playsingle", 0));
		assertEquals("ref", Utils.getReferrer(app));
		assertEquals("imei", Utils.getIMEI(app));
		assertEquals("gcm", Utils.getGCMID(app));
		assertEquals(3, Utils.getPlaySinglePlayer(app));
	}

	@Test
	public void copyStreamCopiesTheWholeStreamIn1024ByteChunks() {
		byte[] data = new byte[2500];
		for (int k = 0; k < data.length; k++) {
			// (byte) k wraps after 127, so the data repeats a 256-value pattern, which is enough
			// to catch chunks written out of order.
			data[k] = (byte) k;
		}
		List<Integer> chunks = new ArrayList<>();
		// Records the length of each write so that the chunk sizes can be checked.
		ByteArrayOutputStream out = new ByteArrayOutputStream() {
			@Override
			public synchronized void write(byte[] b, int off, int len) {
				chunks.add(len);
				super.write(b, off, len);
			}
		};
		Utils.CopyStream(new ByteArrayInputStream(data), out);
		assertArrayEquals(data, out.toByteArray());
		// 2500 bytes is 1024 + 1024 + 452, so the last write carries only what the final read
		// returned.
		assertEquals(List.of(1024, 1024, 452), chunks);
	}
}
