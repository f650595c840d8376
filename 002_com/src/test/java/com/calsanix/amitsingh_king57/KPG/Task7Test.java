/*
 * Opens Task7 with HTTPS routed to a loopback proxy that keeps the first request line and hangs
 * up. It checks that Web1's failed request stores Task7 under Internet and opens Internet, and
 * that the frame answers every procedure.
 */
package com.calsanix.amitsingh_king57.KPG;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Web1's requests go to a local proxy that reads the first line and hangs up. */
@RunWith(RobolectricTestRunner.class)
public class Task7Test {
	/**
	 * Previous HTTPS proxy host and port as returned by setProperty; null means unset, and restore
	 * clears it.
	 */
	private final String[] saved = new String[2];
	private ServerSocket proxy;
	/**
	 * Volatile because the accept thread writes it and the test thread reads it.
	 */
	private volatile String request;

	@Before
	public void localProxy() throws Exception {
		proxy = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
		Thread accept = new Thread(() -> {
			try {
				while (true) {
					try (Socket s = proxy.accept()) {
						String line = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine();
						// Only the first connection's line is kept; later connections leave it
						// unchanged.
						request = request == null ? line : request;
					}
				}
			} catch (Exception closed) {
				// the test is over
			}
		});
		accept.setDaemon(true);
		accept.start();
		saved[0] = System.setProperty("https.proxyHost", "127.0.0.1");
		saved[1] = System.setProperty("https.proxyPort", String.valueOf(proxy.getLocalPort()));
	}

	@After
	public void restore() throws Exception {
		proxy.close();
		String[] keys = {"https.proxyHost", "https.proxyPort"};
		for (int i = 0; i < 2; i++) {
			if (saved[i] == null) {
				System.clearProperty(keys[i]);
			} else {
				System.setProperty(keys[i], saved[i]);
			}
		}
	}

	@Test
	public void opensAsksWeb1ForTask6UrlAndItsFailureOpensInternet() throws Exception {
		Task7 s = Screens.open(Task7.class);
		assertEquals("https://www.google.com", s.Web1.Url());
		Intent next = null;
		// Polls for up to ten seconds until an activity has been started, idling the main looper
		// each time so that the request's outcome posted there runs.
		for (long end = System.currentTimeMillis() + 10000; next == null && System.currentTimeMillis() < end;) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
			next = shadowOf(s).getNextStartedActivity();
		}
		// An HTTPS request through the proxy opens with this CONNECT line.
		assertEquals("CONNECT www.google.com:443 HTTP/1.1", request);
		assertEquals(Internet.class.getName(), next.getComponent().getClassName());
		assertEquals("Task7", s.TinyDB1.GetValue("Internet", ""));
	}

	@Test
	public void frameReachesEveryProcedure() throws Throwable {
		Screens.frameReachesEveryProcedure(Screens.open(Task7.class));
	}
}
