// Stand-in for App Inventor's HandlesEventDispatching: a form that runs the handlers of events.
package com.google.appinventor.components.runtime;

public interface HandlesEventDispatching {
	boolean canDispatchEvent(Component component, String eventName);

	boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);
}
