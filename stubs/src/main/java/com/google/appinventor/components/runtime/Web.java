// Stand-in for App Inventor's Web: an HTTP GET off the main thread; the outcome is fired on the main looper.
package com.google.appinventor.components.runtime;

import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class Web extends AndroidNonvisibleComponent {
	private final Handler handler = new Handler(Looper.getMainLooper());
	private String url = "";

	public Web(ComponentContainer container) {
		super(container.$form());
	}

	public void Url(String url) {
		this.url = url;
	}

	public String Url() {
		return url;
	}

	/** GotText(url, responseCode, responseType, responseContent) on success, else the form's ErrorOccurred 1101. */
	public void Get() {
		final String requestUrl = url;
		Thread request = new Thread(() -> {
			try {
				HttpURLConnection connection = (HttpURLConnection) new URL(requestUrl).openConnection();
				// These ten-second limits are fixed. App Inventor uses the Timeout property
				// instead (0, no limit, by default) and fires TimedOut.
				connection.setConnectTimeout(10000);
				connection.setReadTimeout(10000);
				try {
					int code = connection.getResponseCode();
					String type = connection.getContentType();
					InputStream in = code >= 400 ? connection.getErrorStream() : connection.getInputStream();
					String content = in == null ? "" : read(in);
					handler.post(() -> EventDispatcher.dispatchEvent(this, "GotText", requestUrl, code,
							type == null ? "" : type, content));
				} finally {
					connection.disconnect();
				}
			} catch (IOException | RuntimeException e) {
				handler.post(() -> form.dispatchErrorOccurredEvent(this, "Get", 1101, requestUrl));
			}
		});
		request.setDaemon(true);
		request.start();
	}

	private static String read(InputStream in) throws IOException {
		try (InputStream stream = in) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			for (int n; (n = stream.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return out.toString("UTF-8");
		}
	}
}
