/*
 * Runs the whole path from a host Form to the loaded offerwall URL and prints that URL, with no
 * assertions. The class's own USER_ID, APP_HASH and PACKAGE_ID constants fill in any system
 * property that is not given.
 */
package com.zaldaDor;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.appinventor.components.runtime.Form;
import com.solrozo.zaldador.activities.SRWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Opens the offerwall for -Duid, -Dhash and -Dpkg from a host Form and prints the URL it loads. */
@RunWith(RobolectricTestRunner.class)
public class ZaldaDorExample {
	@Test
	public void run() {
		Form form = Robolectric.buildActivity(Form.class).setup().get();
		zaldaDor offers = new zaldaDor(form);
		// The order is user ID first, then hash, then package, the same order zaldaDorTest checks
		// against the started Intent's extras.
		offers.ZaldaDor(System.getProperty("uid", zaldaDor.USER_ID), System.getProperty("hash", zaldaDor.APP_HASH),
				System.getProperty("pkg", zaldaDor.PACKAGE_ID));
		Intent intent = shadowOf(form).getNextStartedActivity();
		SRWebViewActivity wall = Robolectric.buildActivity(SRWebViewActivity.class, intent).setup().get();
		WebView browser = (WebView) ((ViewGroup) wall.findViewById(android.R.id.content)).getChildAt(0);
		System.out.println(shadowOf(browser).getLastLoadedUrl());
	}
}
