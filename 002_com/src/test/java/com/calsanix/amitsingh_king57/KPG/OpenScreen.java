/*
 * Opens one screen, chosen by a system property, and prints its title and the visible text and web
 * content of its view tree. HTTP and HTTPS go through a proxy on a loopback port where nothing
 * listens, so any request fails on this machine.
 */
package com.calsanix.amitsingh_king57.KPG;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * The start: opens the screen named by -Dscreen (Task6 by default) under Robolectric and prints
 * what it shows. Web requests go to a closed local port, so nothing leaves this machine.
 */
@RunWith(RobolectricTestRunner.class)
public class OpenScreen {
	@Test
	public void open() throws Exception {
		String screen = System.getProperty("screen", "Task6");
		int closedPort;
		// Binding port 0 lets the system pick a free loopback port, and closing the socket at once
		// leaves that port with no listener.
		try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
			closedPort = socket.getLocalPort();
		}
		for (String scheme : new String[] {"http", "https"}) {
			System.setProperty(scheme + ".proxyHost", "127.0.0.1");
			System.setProperty(scheme + ".proxyPort", String.valueOf(closedPort));
		}
		// The screen name is resolved in this class's own package, so -Dscreen=Reward opens that
		// package's Reward, and asSubclass throws for a class that is not an activity.
		Activity activity = Robolectric.buildActivity(Class.forName(getClass().getPackage().getName() + "." + screen)
				.asSubclass(Activity.class)).setup().get();
		System.out.println("Screen " + screen + ", title \"" + activity.getTitle() + "\"");
		print(activity.getWindow().getDecorView(), "  ");
	}

	private static void print(View view, String indent) {
		// A view that is not VISIBLE is skipped together with its whole subtree.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof WebView) {
			ShadowWebView web = shadowOf((WebView) view);
			String url = web.getLastLoadedUrl();
			System.out.println(indent + "WebView: " + (url != null ? url
					: web.getLastLoadDataWithBaseURL() != null ? "HTML " + web.getLastLoadDataWithBaseURL().data : "(empty)"));
		} else if (view instanceof TextView) {
			System.out.println(indent + view.getClass().getSimpleName() + ": \"" + ((TextView) view).getText() + "\"");
		}
		// A WebView is a ViewGroup, but its inner children are not walked because its content has
		// already been printed from the shadow.
		if (view instanceof ViewGroup && !(view instanceof WebView)) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				print(((ViewGroup) view).getChildAt(i), indent);
			}
		}
	}
}
