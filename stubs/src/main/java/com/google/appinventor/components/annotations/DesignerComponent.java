// Stand-in for App Inventor's @DesignerComponent: describes a component to the designer.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface DesignerComponent {
	int version();
	String description();
	ComponentCategory category();
	boolean nonVisible();
	String iconName();
}
