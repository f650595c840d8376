// Stand-in for App Inventor's PropertyCategory: the group a property is shown under.
package com.google.appinventor.components.annotations;

public enum PropertyCategory {
	APPEARANCE,
	BEHAVIOR
}
