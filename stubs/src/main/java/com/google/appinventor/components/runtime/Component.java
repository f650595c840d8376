// Stand-in for App Inventor's Component interface: what every component offers its form.
package com.google.appinventor.components.runtime;

public interface Component {
	/** The form that receives this component's events. */
	HandlesEventDispatching getDispatchDelegate();
}
