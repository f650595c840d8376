// Stand-in for App Inventor's Button: an Android Button whose click fires Click.
package com.google.appinventor.components.runtime;

import android.graphics.drawable.GradientDrawable;
import android.view.View;

public class Button extends AndroidViewComponent {
	private final android.widget.Button view;
	private int shape;
	private int backgroundColor;

	public Button(ComponentContainer container) {
		super(container);
		view = new android.widget.Button(container.$context());
		view.setOnClickListener(v -> EventDispatcher.dispatchEvent(this, "Click"));
		container.$add(this);
	}

	@Override
	public View getView() {
		return view;
	}

	public void Text(String text) {
		view.setText(text);
	}

	public void FontSize(float size) {
		view.setTextSize(size);
	}

	public void TextColor(int argb) {
		view.setTextColor(argb);
	}

	/** 0 default, 1 rounded, 2 rectangular, 3 oval. */
	public void Shape(int shape) {
		this.shape = shape;
		updateBackground();
	}

	public void BackgroundColor(int argb) {
		backgroundColor = argb;
		updateBackground();
	}

	/** The default look stays until a shape or colour is given. */
	private void updateBackground() {
		if (shape == 0 && backgroundColor == 0) {
			return;
		}
		GradientDrawable drawable = new GradientDrawable();
		drawable.setShape(shape == 3 ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
		drawable.setCornerRadius(shape == 1 ? 10 : 0);
		drawable.setColor(backgroundColor);
		view.setBackground(drawable);
	}
}
