/*
 * Opens SelectGame and checks its frame, that error 1101 opens Internet, and that the back key
 * closes it.
 */
package com.calsanix.amitsingh_king57.KPG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SelectGameTest {
	@Test
	public void opensAndFrameReachesEveryProcedure() throws Throwable {
		Screens.frameReachesEveryProcedure(Screens.open(SelectGame.class));
	}

	@Test
	public void error1101OpensInternetAndBackCloses() {
		SelectGame s = Screens.open(SelectGame.class);
		// The screen's own TinyDB1 is passed so that the stored Internet value can be read back.
		Screens.error1101OpensInternet(s, s.TinyDB1);
		Screens.backCloses(s);
	}
}
