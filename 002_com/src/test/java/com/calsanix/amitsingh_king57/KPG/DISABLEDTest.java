/*
 * Checks the DISABLED screen. It opens cleanly and its frame answers every procedure. Its button
 * ends the whole application rather than only this screen, and the back key closes the screen.
 */
package com.calsanix.amitsingh_king57.KPG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DISABLEDTest {
	@Test
	public void opensAndFrameReachesEveryProcedure() throws Throwable {
		Screens.frameReachesEveryProcedure(Screens.open(DISABLED.class));
	}

	/** DISABLED, telling apart closing the application (finishAffinity) from closing the screen. */
	public static class Probe extends DISABLED {
		/**
		 * Set only by the overridden finishAffinity, so a plain finish leaves it false.
		 */
		boolean closedApplication;

		@Override
		public void finishAffinity() {
			closedApplication = true;
			super.finishAffinity();
		}
	}

	@Test
	public void button1ClosesTheApplicationBackTheScreen() {
		Probe s = Robolectric.buildActivity(Probe.class).setup().get();
		TextView button = (TextView) s.Button1.getView();
		assertEquals("Text for Button1", button.getText().toString());
		button.performClick();
		assertTrue(s.closedApplication);
		// A fresh screen is opened for the back check, because finishAffinity has already finished
		// the probe and backCloses first asserts that the screen is not finishing.
		Screens.backCloses(Screens.open(DISABLED.class));
	}
}
