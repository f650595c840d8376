// Stand-in for App Inventor's AndroidViewComponent: a component shown by an Android view in its container.
package com.google.appinventor.components.runtime;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class AndroidViewComponent implements Component {
	protected final ComponentContainer container;

	protected AndroidViewComponent(ComponentContainer container) {
		this.container = container;
	}

	public abstract View getView();

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return container.$form();
	}

	/** App Inventor length: -1 automatic, -2 fill parent, else pixels. */
	public void Width(int width) {
		ViewGroup.LayoutParams p = params();
		p.width = length(width);
		getView().setLayoutParams(p);
	}

	public void Height(int height) {
		ViewGroup.LayoutParams p = params();
		p.height = length(height);
		getView().setLayoutParams(p);
	}

	private ViewGroup.LayoutParams params() {
		ViewGroup.LayoutParams p = getView().getLayoutParams();
		return p != null ? p : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT);
	}

	/**
	 * Unlike App Inventor, where -1000 and below mean a percentage of the screen, this stub passes
	 * such values through unchanged as pixels.
	 */
	private static int length(int value) {
		return value == -1 ? ViewGroup.LayoutParams.WRAP_CONTENT
				: value == -2 ? ViewGroup.LayoutParams.MATCH_PARENT : value;
	}
}
