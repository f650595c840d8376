// Stand-in for App Inventor's Label: a TextView in its container.
package com.google.appinventor.components.runtime;

import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

public class Label extends AndroidViewComponent {
	private final TextView view;

	public Label(ComponentContainer container) {
		super(container);
		view = new TextView(container.$context());
		container.$add(this);
	}

	@Override
	public View getView() {
		return view;
	}

	public void Text(String text) {
		view.setText(text);
	}

	public String Text() {
		return view.getText().toString();
	}

	/** 0 left, 1 center, 2 right. */
	public void TextAlignment(int alignment) {
		view.setGravity((alignment == 1 ? Gravity.CENTER_HORIZONTAL : alignment == 2 ? Gravity.RIGHT : Gravity.LEFT)
				| Gravity.CENTER_VERTICAL);
	}

	public void TextColor(int argb) {
		view.setTextColor(argb);
	}

	public void FontSize(float size) {
		view.setTextSize(size);
	}
}
