/*
 * Opens Logout, dispatches its Initialize event once more, and checks that its frame answers every
 * procedure.
 */
package com.calsanix.amitsingh_king57.KPG;

import static org.junit.Assert.assertTrue;

import com.google.appinventor.components.runtime.EventDispatcher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LogoutTest {
	@Test
	public void opensAndFrameReachesEveryProcedure() throws Throwable {
		Logout s = Screens.open(Logout.class);
		// True means a handler of the screen took the Initialize event.
		assertTrue(EventDispatcher.dispatchEvent(s, "Initialize"));
		Screens.frameReachesEveryProcedure(s);
	}
}
