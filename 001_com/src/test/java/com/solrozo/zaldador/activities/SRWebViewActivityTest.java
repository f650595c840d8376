/*
 * Drives the offerwall end to end under Robolectric. Each test opens it the way an app would,
 * through ZaldaDor.showOffers, catches the Intent that call starts, and builds SRWebViewActivity
 * from that Intent. The tests then check three things: the URL the WebView loads, how long the
 * loading dialog lives, and how the WebViewClient splits links between the WebView and outside
 * apps. Setup records the open time so that timing checks measure from before the activity exists.
 * Teardown destroys the activity only if a test has not already done so.
 */
package com.solrozo.zaldador.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.solrozo.zaldador.SRDeviceHardware;
import com.solrozo.zaldador.SRParams;
import com.solrozo.zaldador.ZaldaDor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class SRWebViewActivityTest {
	private ActivityController<SRWebViewActivity> controller;
	private SRWebViewActivity activity;
	private WebView browser;
	private long opened;

	@Before
	public void openOffers() {
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		new ZaldaDor(host.getResources(), "com.x.y").showOffers(host, "hashX", "u42");
		Intent intent = shadowOf(host).getNextStartedActivity();
		// Taken before setup() so that the two-second check below counts the dialog's whole life,
		// not just the time after onCreate.
		opened = System.currentTimeMillis();
		controller = Robolectric.buildActivity(SRWebViewActivity.class, intent).setup();
		activity = controller.get();
		// The test expects the WebView to be the only content view, so it is the first child of
		// the content frame.
		browser = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
	}

	@Test
	public void loadsOfferwallAndDismissesLoading() throws Exception {
		// The query must carry the two extras in order, then the fixed channel, then the device
		// values. SRDeviceHardware URL-encodes each device value, so the expected string is built
		// from the same calls rather than from literals.
		assertEquals(SRParams.base_url + ":" + SRParams.port + SRParams.ow_url
				+ "?h=hashX&uid=u42&channel=mobile&os=" + SRDeviceHardware.getOS()
				+ "&osVersion=" + SRDeviceHardware.getOSVersion() + "&model=" + SRDeviceHardware.getMMD()
				+ "&appStore=" + SRDeviceHardware.getAppStore() + "&sdkv=" + SRParams.version_number,
				shadowOf(browser).getLastLoadedUrl());
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		assertEquals("Loading offers", shadowOf(loading).getMessage());
		assertTrue(loading.isShowing());
		// the dismissal comes from a java.util.Timer thread through runOnUiThread
		while (loading.isShowing() && System.currentTimeMillis() - opened < 10000) {
			Thread.sleep(50);
			shadowOf(Looper.getMainLooper()).idle();
		}
		assertFalse(loading.isShowing());
		// The dialog must have stayed up for at least two seconds after the offerwall was opened.
		assertTrue(System.currentTimeMillis() - opened >= 2000);
	}

	@After
	public void leave() {
		// leavingWithinTwoSecondsLeavesItsDialogAlone already tears the activity down, so teardown
		// checks first instead of driving the controller through destroy a second time.
		if (!activity.isDestroyed()) controller.pause().stop().destroy();
	}

	@Test
	public void leavingWithinTwoSecondsLeavesItsDialogAlone() throws Exception {
		ProgressDialog loading = (ProgressDialog) ShadowDialog.getLatestDialog();
		leave();
		// Waits past the two-second mark and then runs pending main-thread work. A dialog that is
		// still showing means nothing dismissed it once the activity was gone.
		Thread.sleep(2500);
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(loading.isShowing());
	}

	@Test
	public void keepsOwnLinksAndSendsOthersOut() {
		ShadowWebView web = shadowOf(browser);
		WebViewClient client = web.getWebViewClient();
		String own = "https://offers.zaldador.example/offer?id=1";
		// Links on the offerwall's own host stay in the WebView, even when the path contains a
		// store's name, and so do x-data links; none of them starts an activity.
		assertTrue(client.shouldOverrideUrlLoading(browser, own));
		assertEquals(own, web.getLastLoadedUrl());
		String word = "https://offers.zaldador.example/category/google";
		assertTrue(client.shouldOverrideUrlLoading(browser, word));
		assertEquals(word, web.getLastLoadedUrl());
		assertTrue(client.shouldOverrideUrlLoading(browser, "x-data://offer/2"));
		assertEquals("x-data://offer/2", web.getLastLoadedUrl());
		assertNull(shadowOf(activity).getNextStartedActivity());

		// Other paths on the same host, and market links, become ACTION_VIEW intents with the URL
		// as their data, while the WebView keeps its last page.
		for (String out : new String[] {"https://offers.zaldador.example/go?o=3", "market://details?id=com.x.y"}) {
			assertTrue(client.shouldOverrideUrlLoading(browser, out));
			Intent view = shadowOf(activity).getNextStartedActivity();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(out, view.getDataString());
		}
		assertEquals("x-data://offer/2", web.getLastLoadedUrl());

		// With activity checking on, an Intent that no installed app resolves cannot start. The
		// market link is then rewritten to the Play Store web page and loaded in the WebView.
		shadowOf(activity.getApplication()).checkActivities(true);
		assertTrue(client.shouldOverrideUrlLoading(browser, "market://details?id=com.x.y"));
		assertEquals("http://play.google.com/store/apps/details?id=com.x.y", web.getLastLoadedUrl());
	}
}
