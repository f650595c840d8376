// Stand-in for App Inventor's HVArrangement: a LinearLayout that holds components in a row or a column.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

public class HVArrangement extends AndroidViewComponent implements ComponentContainer {
	private final LinearLayout layout;
	private int horizontalGravity = Gravity.LEFT;
	private int verticalGravity = Gravity.TOP;

	public HVArrangement(ComponentContainer container, int orientation) {
		super(container);
		layout = new LinearLayout(container.$context());
		layout.setOrientation(orientation);
		container.$add(this);
	}

	@Override
	public View getView() {
		return layout;
	}

	/** 1 left, 2 right, 3 center. */
	public void AlignHorizontal(int alignment) {
		// Values other than 2 or 3 fall back to left here, while App Inventor reports a bad
		// alignment through ErrorOccurred.
		horizontalGravity = alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
		layout.setGravity(horizontalGravity | verticalGravity);
	}

	/** 1 top, 2 center, 3 bottom. */
	public void AlignVertical(int alignment) {
		// Values other than 2 or 3 fall back to top, with no error.
		verticalGravity = alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
		layout.setGravity(horizontalGravity | verticalGravity);
	}

	@Override
	public Activity $context() {
		return container.$context();
	}

	@Override
	public Form $form() {
		return container.$form();
	}

	@Override
	public void $add(AndroidViewComponent component) {
		layout.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}
}
