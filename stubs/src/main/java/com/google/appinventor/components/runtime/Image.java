// Stand-in for App Inventor's Image: an ImageView in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.widget.ImageView;

public class Image extends AndroidViewComponent {
	private final ImageView view;

	public Image(ComponentContainer container) {
		super(container);
		view = new ImageView(container.$context());
		container.$add(this);
	}

	@Override
	public View getView() {
		return view;
	}
}
