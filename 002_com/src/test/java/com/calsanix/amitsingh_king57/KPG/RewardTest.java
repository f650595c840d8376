/*
 * Opens Reward and checks its frame and its handling of error 1101. It also checks that both the
 * back key and its Back button close the screen.
 */
package com.calsanix.amitsingh_king57.KPG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RewardTest {
	@Test
	public void opensAndFrameReachesEveryProcedure() throws Throwable {
		Screens.frameReachesEveryProcedure(Screens.open(Reward.class));
	}

	@Test
	public void error1101OpensInternetAndBackCloses() {
		Reward s = Screens.open(Reward.class);
		Screens.error1101OpensInternet(s, s.TinyDB1);
		Screens.backCloses(s);
	}

	@Test
	public void backButtonCloses() {
		Reward s = Screens.open(Reward.class);
		TextView back = (TextView) s.Back.getView();
		assertEquals("Text for Back", back.getText().toString());
		back.performClick();
		assertTrue(s.isFinishing());
	}
}
