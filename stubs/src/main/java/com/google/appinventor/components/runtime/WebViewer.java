// Stand-in for App Inventor's WebViewer: a WebView in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WebViewer extends AndroidViewComponent {
	private final WebView view;

	public WebViewer(ComponentContainer container) {
		super(container);
		view = new WebView(container.$context());
		view.setWebViewClient(new WebViewClient());
		// Unlike App Inventor, no AppInventor JavaScript interface is added, so pages have no
		// WebViewString.
		view.getSettings().setJavaScriptEnabled(true);
		container.$add(this);
		Width(-2);
	}

	@Override
	public View getView() {
		return view;
	}

	public void ZoomEnabled(boolean enabled) {
		view.getSettings().setSupportZoom(enabled);
		view.getSettings().setBuiltInZoomControls(enabled);
	}

	public void GoToUrl(String url) {
		view.loadUrl(url);
	}

	public void LoadHtml(String html) {
		view.loadDataWithBaseURL(null, html, "text/html", "UTF-8", null);
	}

	public boolean CanGoBack() {
		return view.canGoBack();
	}

	public void GoBack() {
		if (view.canGoBack()) {
			view.goBack();
		}
	}
}
