package com.calsanix.amitsingh_king57.KPG;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
	@Test
	public void opensAndFrameReachesEveryProcedure() throws Throwable {
		Screens.frameReachesEveryProcedure(Screens.open(Logout.class));
	}
}
