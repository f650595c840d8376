// Stand-in for App Inventor's EventDispatcher: routes a component's events to the handlers its form registered.
package com.google.appinventor.components.runtime;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class EventDispatcher {
	/** Per form: event name to the component names registered for it. */
	private static final Map<HandlesEventDispatching, Map<String, Set<String>>> registry = new WeakHashMap<>();

	private EventDispatcher() {
	}

	public static synchronized void registerEventForDelegation(HandlesEventDispatching delegate,
			String componentName, String eventName) {
		registry.computeIfAbsent(delegate, d -> new HashMap<>())
				.computeIfAbsent(eventName, e -> new LinkedHashSet<>()).add(componentName);
	}

	public static synchronized void unregisterEventForDelegation(HandlesEventDispatching delegate,
			String componentName, String eventName) {
		Map<String, Set<String>> events = registry.get(delegate);
		if (events != null && events.containsKey(eventName)) {
			events.get(eventName).remove(componentName);
		}
	}

	public static String makeFullEventName(String componentName, String eventName) {
		return componentName + "$" + eventName;
	}

	/** Offers the event under each name registered for it on the component's form; true when one handled it. */
	public static boolean dispatchEvent(Component component, String eventName, Object... args) {
		HandlesEventDispatching delegate = component.getDispatchDelegate();
		if (delegate == null || !delegate.canDispatchEvent(component, eventName)) {
			return false;
		}
		ArrayList<String> names;
		synchronized (EventDispatcher.class) {
			Map<String, Set<String>> events = registry.get(delegate);
			Set<String> registered = events == null ? null : events.get(eventName);
			if (registered == null) {
				return false;
			}
			names = new ArrayList<>(registered);
		}
		boolean handled = false;
		for (String name : names) {
			if (delegate.dispatchEvent(component, name, eventName, args)) {
				handled = true;
			}
		}
		return handled;
	}
}
