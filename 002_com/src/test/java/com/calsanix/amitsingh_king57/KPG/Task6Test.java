/*
 * Runs Task6 with every HTTP and HTTPS request routed to a loopback proxy that records each
 * connection's first line and hangs up, so Web1's connection check fails locally and opens
 * Internet. Each test opens the screen through open, which waits for that failure. It then drives
 * the screen through clock time, events, web history or its procedures. Setup swaps in the four
 * proxy properties, and teardown closes the proxy and restores them.
 */
package com.calsanix.amitsingh_king57.KPG;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.TextView;

import com.google.appinventor.components.runtime.EventDispatcher;

import gnu.expr.ModuleMethod;
import gnu.mapping.Values;
import gnu.mapping.WrongType;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

/** Task6 as the form runs it; Web1's requests go to a local proxy that hangs up. */
@RunWith(RobolectricTestRunner.class)
public class Task6Test {
	/**
	 * Host and port keys alternate: an even index takes the loopback host and an odd index the
	 * proxy's port, so i = 1 sets http.proxyPort.
	 */
	private static final String[] PROXY_KEYS = {"http.proxyHost", "http.proxyPort", "https.proxyHost", "https.proxyPort"};
	/**
	 * Property values from before setup, null where a property was unset.
	 */
	private final String[] saved = new String[PROXY_KEYS.length];
	/**
	 * The accept thread writes this list and the test thread reads it, so a copy-on-write list is
	 * used.
	 */
	private final List<String> requests = new CopyOnWriteArrayList<>();
	private ServerSocket proxy;

	@Before
	public void localProxy() throws Exception {
		proxy = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		Thread accept = new Thread(() -> {
			try {
				while (true) {
					try (Socket s = proxy.accept()) {
						// Only the first request line is kept, then the socket closes at the end
						// of the try and the client sees the connection drop.
						requests.add(new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
					}
				}
			} catch (Exception closed) {
				// the test is over
			}
		});
		// A daemon thread does not keep the JVM alive; closing the proxy in restore makes accept
		// throw, which ends the loop.
		accept.setDaemon(true);
		accept.start();
		for (int i = 0; i < PROXY_KEYS.length; i++) {
			saved[i] = System.getProperty(PROXY_KEYS[i]);
			System.setProperty(PROXY_KEYS[i], i % 2 == 0 ? "127.0.0.1" : String.valueOf(proxy.getLocalPort()));
		}
	}

	@After
	public void restore() throws Exception {
		proxy.close();
		for (int i = 0; i < PROXY_KEYS.length; i++) {
			// System.setProperty rejects a null value, so a property that was unset is cleared
			// instead.
			if (saved[i] == null) {
				System.clearProperty(PROXY_KEYS[i]);
			} else {
				System.setProperty(PROXY_KEYS[i], saved[i]);
			}
		}
	}

	/**
	 * Opens Task6 and waits for the outcome of Web1's request (its thread posts it to the main
	 * looper), so that no request of one test ends in another.
	 */
	private static Task6 open() throws InterruptedException {
		Task6 t = Robolectric.buildActivity(Task6.class).setup().get();
		// Polls for up to ten seconds. Peek leaves the started intent in place, so tests can still
		// take it with getNextStartedActivity.
		for (long end = System.currentTimeMillis() + 10000; shadowOf(t).peekNextStartedActivity() == null
				&& System.currentTimeMillis() < end;) {
			Thread.sleep(20);
			// Runs work posted to the main looper, such as the request's outcome, between sleeps.
			shadowOf(Looper.getMainLooper()).idle();
		}
		return t;
	}

	private static void idleFor(long ms) {
		// Advances the main looper's clock by ms and runs the tasks due in that time, such as
		// timer ticks.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}

	private static ShadowWebView web(Task6 t) {
		return shadowOf((WebView) t.WebViewer1.getView());
	}

	/**
	 * At the start the label reads 15 with Clock2 running. The web view holds one of the listed
	 * pages or an inline page, and the first proxied line is the CONNECT tunnel to port 443.
	 */
	@Test
	public void k1OpensWithCountdownPageAndConnectionCheck() throws Exception {
		Task6 t = open();
		assertEquals("15", t.Label1.Text());
		assertTrue(t.Clock2.TimerEnabled());
		ShadowWebView w = web(t);
		List<String> urls = Arrays.asList("https://shortlink.example/c8ut", "https://blog.example/", "www.download.example",
				"http://ads.example/srv.html?id=3902762&pub=PUBLISHER_ID", "http://ads.example/srv.html?id=4292690&pub=PUBLISHER_ID",
				"http://ads.example/srv.html?id=4355492&pub=PUBLISHER_ID", "http://ads.example/srv.html?id=4410861&pub=PUBLISHER_ID");
		if (w.getLastLoadedUrl() != null) {
			assertTrue(w.getLastLoadedUrl(), urls.contains(w.getLastLoadedUrl()));
		} else {
			String html = w.getLastLoadDataWithBaseURL().data;
			assertTrue(html, html.contains("id=3229806") || html.contains("<iframe src='https://ads2.example/contact.html"));
		}
		assertEquals("CONNECT www.google.com:443 HTTP/1.1", requests.get(0));
	}

	@Test
	public void k2CountdownThenTwoCoins() throws Exception {
		Task6 t = open();
		t.TinyDB1.StoreValue("Coins", 10);
		idleFor(1000);
		assertEquals("14", t.Label1.Text());
		// One second took the label from 15 to 14. Fifteen more end the countdown: both clocks
		// stop and 2 is added to the stored 10, giving 12.
		idleFor(15000);
		assertEquals("You Can Earn 2 Coins", t.Label1.Text());
		assertFalse(t.Clock1.TimerEnabled());
		assertFalse(t.Clock2.TimerEnabled());
		assertEquals(12, ((Number) t.TinyDB1.GetValue("Coins", "")).intValue());
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void k2WithoutCoinsShowsRuntimeError() throws Exception {
		Task6 t = open();
		// With no Coins stored, GetValue gives the default "". Adding 2 to it raises a runtime
		// error alert and Coins stays unset.
		idleFor(16000);
		assertEquals("You Can Earn 2 Coins", t.Label1.Text());
		assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
		assertEquals("", t.TinyDB1.GetValue("Coins", ""));
	}

	@Test
	public void k3Error1101OpensInternetOtherNumbersDoNothing() throws Exception {
		Task6 t = open();
		// open already waited for this start, caused by the failed request, and the screen stored
		// its own name under Internet.
		assertEquals(Internet.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
		assertEquals("Task6", t.TinyDB1.GetValue("Internet", ""));
		t.TinyDB1.StoreValue("Internet", "other");
		t.dispatchErrorOccurredEvent(t.Web1, "Get", 1103, "https://www.google.com");
		assertNull(shadowOf(t).getNextStartedActivity());
		assertEquals("other", t.TinyDB1.GetValue("Internet", ""));
	}

	@Test
	public void k4BackGoesBackInHistoryElseCloses() throws Exception {
		Task6 t = open();
		// With two history entries, the first back press goes back once. The second press finds no
		// history and closes the screen, so the goBack count stays 1.
		web(t).pushEntryToHistory("https://blog.example/");
		web(t).pushEntryToHistory("https://shortlink.example/c8ut");
		t.onBackPressed();
		assertEquals(1, web(t).getGoBackInvocations());
		assertFalse(t.isFinishing());
		t.onBackPressed();
		assertEquals(1, web(t).getGoBackInvocations());
		assertTrue(t.isFinishing());
	}

	@Test
	public void k5InternetReopensStoredScreenAndBackCloses() throws Throwable {
		Task6 t = open();
		// Internet is built from the intent Task6 started; its button reopens the screen stored
		// under Internet, here Task6.
		Internet s = Robolectric.buildActivity(Internet.class, shadowOf(t).getNextStartedActivity()).setup().get();
		assertEquals("Internet", s.getTitle().toString());
		TextView button = (TextView) s.Button1.getView();
		assertEquals("Text for Button1", button.getText().toString());
		assertEquals(Boolean.FALSE, s.dispatchEvent.apply4(s, "", "", new Object[0]));
		button.performClick();
		Intent again = shadowOf(s).getNextStartedActivity();
		assertEquals(Task6.class.getName(), again.getComponent().getClassName());
		assertFalse(s.isFinishing());
		s.onBackPressed();
		assertTrue(s.isFinishing());
	}

	@Test
	public void coercionOfTextAndUnsignedColours() throws Exception {
		Task6 t = open();
		// 4294967295 reaches TextColor(int) as its bits: opaque white
		assertEquals(0xFFFFFFFF, ((TextView) t.Label1.getView()).getCurrentTextColor());
		// With text that is not a number, the next tick cannot count down: the label keeps its
		// text and an error alert appears.
		t.Label1.Text("fifteen");
		idleFor(1000);
		assertEquals("fifteen", t.Label1.Text());
		assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void yailEqualComparesNumbersWhateverTheirType() throws Throwable {
		Task6 t = open();
		// Drops the Internet start that open waited for, so that the next check sees only the
		// start caused here.
		shadowOf(t).clearNextStartedActivities();
		// The error number arrives as the text "1101" and still matches 1101.
		EventDispatcher.dispatchEvent(t, "ErrorOccurred", t.Web1, "Get", "1101", "text number");
		assertEquals(Internet.class.getName(), shadowOf(t).getNextStartedActivity().getComponent().getClassName());
		ModuleMethod page = (ModuleMethod) t.global$Mnvar$Mnenvironment.get(Task6.procedureSymbol);
		// The page procedure compares numbers whatever their Java type. 8 as a long loads inline
		// HTML and "2" as text loads a page. 11 matches nothing, returns Values.empty and leaves
		// the last page.
		page.apply1(8L);
		assertTrue(web(t).getLastLoadDataWithBaseURL().data.startsWith("<iframe"));
		page.apply1("2");
		assertEquals("https://blog.example/", web(t).getLastLoadedUrl());
		assertSame(Values.empty, page.apply1(11));
		assertEquals("https://blog.example/", web(t).getLastLoadedUrl());
	}

	@Test
	public void frameRefusesWrongArityAndType() throws Throwable {
		Task6 t = open();
		ModuleMethod page = (ModuleMethod) t.global$Mnvar$Mnenvironment.get(Task6.procedureSymbol);
		// Too few arguments is an arity error: an IllegalArgumentException but not a WrongType.
		try {
			page.apply0();
			fail();
		} catch (IllegalArgumentException expected) {
			assertFalse(expected instanceof WrongType);
		}
		try {
			t.Task6$ErrorOccurred.apply2(t.Web1, "Get");
			fail();
		} catch (IllegalArgumentException expected) {
			assertFalse(expected instanceof WrongType);
		}
		// A string where a symbol is needed is a WrongType naming argument 1.
		try {
			t.lookup$Mnin$Mnform$Mnenvironment.apply1("Label1");
			fail();
		} catch (WrongType expected) {
			assertEquals(1, expected.number);
		}
		assertSame(t.Label1, t.lookup$Mnin$Mnform$Mnenvironment.apply1(Task6.label1Symbol));
		// A symbol not bound in the form environment yields the given default.
		assertEquals("none", t.lookup$Mnin$Mnform$Mnenvironment.apply2(Task6.xSymbol, "none"));
	}

	@Test
	public void dispatchRefusesComponentBoundUnderAnotherName() throws Throwable {
		Task6 t = open();
		// The component and its name must match its binding. Clock2 under Clock1's name and Clock1
		// under an unknown name are both refused, and the label stays 15.
		assertFalse(t.dispatchEvent(t.Clock2, "Clock1", "Timer", new Object[0]));
		assertFalse(t.dispatchEvent(t.Clock1, "Clock9", "Timer", new Object[0]));
		assertEquals("15", t.Label1.Text());
		assertTrue(t.dispatchEvent(t.Clock1, "Clock1", "Timer", new Object[0]));
		assertEquals("14", t.Label1.Text());
		// The same dispatch through its ModuleMethod answers TRUE and ticks once more, to 13.
		assertEquals(Boolean.TRUE, t.dispatchEvent.apply4(t.Clock1, "Clock1", "Timer", new Object[0]));
		assertEquals("13", t.Label1.Text());
	}
}
