/*
 * Checks that the zaldaDor component, attached to a Robolectric Form, starts with fixed user id,
 * app hash and package id values and keeps new values given to its setters. It also checks that
 * ZaldaDor(...) starts SRWebViewActivity with the hash and user id as extras.
 */
package com.zaldaDor;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.google.appinventor.components.runtime.Form;
import com.solrozo.zaldador.activities.SRWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class zaldaDorTest {
	@Test
	public void holdsDefaultsAndOpensOffers() {
		Form form = Robolectric.buildActivity(Form.class).setup().get();
		zaldaDor z = new zaldaDor(form);
		assertEquals("9001234", z.UserID());
		assertEquals("YOUR_APP_HASH", z.AppHash());
		assertEquals("com.domain.package", z.PackageID());
		z.UserID("7");
		z.AppHash("a1");
		z.PackageID("com.a.b");
		assertEquals("7", z.UserID());
		assertEquals("a1", z.AppHash());
		assertEquals("com.a.b", z.PackageID());

		// The extras carry this call's own arguments, hashX and u42, not the a1 and 7 set above.
		z.ZaldaDor("u42", "hashX", "com.x.y");
		Intent started = shadowOf(form).getNextStartedActivity();
		assertEquals(SRWebViewActivity.class.getName(), started.getComponent().getClassName());
		assertEquals("hashX", started.getStringExtra("h"));
		assertEquals("u42", started.getStringExtra("uid"));
	}
}
