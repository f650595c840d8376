// Stand-in for App Inventor's Form: the screen, an Activity that holds its components and runs its blocks' events.
package com.google.appinventor.components.runtime;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.Toast;

public class Form extends Activity implements Component, ComponentContainer, HandlesEventDispatching {
	private static Form activeForm;

	private LinearLayout layout;
	private int horizontalGravity = Gravity.LEFT;
	private int verticalGravity = Gravity.TOP;
	/** Between onResume and onPause (read by Clock). */
	boolean foreground;

	/** The form last created or resumed. */
	public static Form getActiveForm() {
		return activeForm;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		activeForm = this;
		layout = new LinearLayout(this);
		layout.setOrientation(LinearLayout.VERTICAL);
		setContentView(layout);
		$define();
		EventDispatcher.dispatchEvent(this, "Initialize");
	}

	@Override
	protected void onResume() {
		super.onResume();
		activeForm = this;
		foreground = true;
	}

	@Override
	protected void onPause() {
		super.onPause();
		foreground = false;
	}

	/** Creates the screen's components; screens override it. */
	public void $define() {
	}

	@Override
	public boolean canDispatchEvent(Component component, String eventName) {
		return true;
	}

	/** Runs the handler for the event; screens override it. */
	@Override
	public boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args) {
		return false;
	}

	/** Called for each component once its properties are set; the components here need no such step. */
	public void callInitialize(Object component) {
	}

	public void dispatchErrorOccurredEvent(Component component, String functionName, int errorNumber,
			Object... messageArgs) {
		StringBuilder message = new StringBuilder("Error " + errorNumber + " in " + functionName);
		for (Object arg : messageArgs) {
			message.append(": ").append(arg);
		}
		if (!EventDispatcher.dispatchEvent(this, "ErrorOccurred", component, functionName, errorNumber,
				message.toString())) {
			Toast.makeText(this, message, Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void onBackPressed() {
		if (!EventDispatcher.dispatchEvent(this, "BackPressed")) {
			super.onBackPressed();
		}
	}

	/** Starts the screen of that name in the active form's package. */
	public static void switchForm(String screenName) {
		Form form = activeForm;
		form.startActivity(new Intent().setClassName(form, form.getClass().getPackage().getName() + "." + screenName));
	}

	public static void finishActivity() {
		activeForm.finish();
	}

	public static void finishApplication() {
		activeForm.finishAffinity();
	}

	// Component, ComponentContainer

	@Override
	public HandlesEventDispatching getDispatchDelegate() {
		return this;
	}

	@Override
	public Activity $context() {
		return this;
	}

	@Override
	public Form $form() {
		return this;
	}

	@Override
	public void $add(AndroidViewComponent component) {
		layout.addView(component.getView(), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT));
	}

	// Designer properties

	/** 1 left, 2 right, 3 center. */
	public void AlignHorizontal(int alignment) {
		horizontalGravity = alignment == 2 ? Gravity.RIGHT : alignment == 3 ? Gravity.CENTER_HORIZONTAL : Gravity.LEFT;
		layout.setGravity(horizontalGravity | verticalGravity);
	}

	/** 1 top, 2 center, 3 bottom. */
	public void AlignVertical(int alignment) {
		verticalGravity = alignment == 2 ? Gravity.CENTER_VERTICAL : alignment == 3 ? Gravity.BOTTOM : Gravity.TOP;
		layout.setGravity(horizontalGravity | verticalGravity);
	}

	/** The app's name shows only in the designer and the manifest: nothing to do at run time. */
	public void AppName(String name) {
	}

	public void BackgroundColor(int argb) {
		layout.setBackgroundColor(argb);
	}

	/** "Fixed" or "Responsive": lengths here are plain pixels either way. */
	public void Sizing(String sizing) {
	}

	public void StatusBarColor(int argb) {
		getWindow().setStatusBarColor(argb);
	}

	public void Title(String title) {
		setTitle(title);
	}

	public String Title() {
		return String.valueOf(getTitle());
	}

	public void TitleVisible(boolean visible) {
		ActionBar bar = getActionBar();
		if (bar != null) {
			if (visible) {
				bar.show();
			} else {
				bar.hide();
			}
		}
	}
}
