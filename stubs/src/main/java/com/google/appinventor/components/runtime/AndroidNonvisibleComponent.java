// Stand-in for App Inventor's AndroidNonvisibleComponent: a component without a view, built on a Form.
package com.google.appinventor.components.runtime;

public abstract class AndroidNonvisibleComponent implements Component {
	protected final Form form;

	protected AndroidNonvisibleComponent(Form form) {
		this.form = form;
	}

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return form;
	}
}
