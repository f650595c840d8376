/*
 * Wraps the ZaldaDor library as a non-visible App Inventor extension. Three string properties
 * (user ID, app hash and package ID) live in fields, are seeded in the constructor from constants
 * that also serve as designer defaults, and are read and written through paired getter and setter
 * blocks. The ZaldaDor block takes its own three arguments, turns the container's context into an
 * Activity and hands them to the library to show offers.
 */
package com.zaldaDor;

import android.app.Activity;
import android.content.Context;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.PropertyCategory;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.annotations.UsesActivities;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.annotations.androidmanifest.ActivityElement;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.solrozo.zaldador.ZaldaDor;

/**
 * The version reads the VERSION constant, so changing that one field changes what the designer
 * reports.
 */
@DesignerComponent(version = zaldaDor.VERSION,
		description = "ZaldaDor. \n\r Integration Extension. \n\r By: maker.example",
		category = ComponentCategory.EXTENSION,
		nonVisible = true,
		iconName = "https://maker.example/img/extensions.png")
@SimpleObject(external = true)
@UsesLibraries(libraries = "zaldaDor.jar")
@UsesPermissions(permissionNames = "android.permission.INTERNET,android.permission.ACCESS_NETWORK_STATE,android.permission.READ_PHONE_STATE")
@UsesActivities(activities = {@ActivityElement(name = "com.solrozo.zaldador.activities.SRWebViewActivity",	screenOrientation = "portrait")})

public class zaldaDor extends AndroidNonvisibleComponent implements Component {

	// The empty starting values are replaced by the constructor before any block can read them.
	private String user_id = "";
	private String app_hash = "";
	private String package_id = "";
	private Context context;
	private Activity currentActivity;
	public static final int VERSION = 1;
	// These constants double as the designer defaults below and as the constructor's starting
	// values, so the two stay in step.
	public static final String USER_ID = "9001234"; //ZaldaDor User ID
	public static final String APP_HASH = "YOUR_APP_HASH"; //ZaldaDor APP Hash
	public static final String PACKAGE_ID = "com.domain.package"; //ZaldaDor Package ID
	// Kept so ZaldaDor can fetch the context at the moment it is called.
	private ComponentContainer container;


	public zaldaDor (ComponentContainer container) {
		super(container.$form());
		this.container = container;
		// Going through the setters gives each field the same value its designer default shows.
		UserID(USER_ID);
		AppHash(APP_HASH);
		PackageID(PACKAGE_ID);
	}

	@SimpleProperty( category = PropertyCategory.BEHAVIOR)
	public String UserID() {
		return user_id;
	}

	@SimpleProperty( category = PropertyCategory.BEHAVIOR)
	public String AppHash() {
		return app_hash;
	}

	@SimpleProperty( category = PropertyCategory.BEHAVIOR)
	public String PackageID() {
		return package_id;
	}

	@DesignerProperty(editorType = "string" , defaultValue = USER_ID)
	@SimpleProperty( description = "User ID on your database. It can be either numeric or text, but must be passed as a String variable")
	public void UserID(String nuevoID) {
		user_id = nuevoID;
	}

	@DesignerProperty(editorType = "string" , defaultValue = APP_HASH)
	@SimpleProperty( description = "Your app hash, which you can find in your Dashboard.")
	public void AppHash(String nuevoHash) {
		app_hash = nuevoHash;
	}

	@DesignerProperty(editorType = "string" , defaultValue = PACKAGE_ID)
	@SimpleProperty(description = "Your app package ID on Google Play.")
	public void PackageID(String nuevoPackage) {
		package_id = nuevoPackage;
	}

	// Reads only its arguments, not the stored properties, so blocks must pass the values in, for
	// example from the UserID, AppHash and PackageID getters.
	@SimpleFunction(description = "Join the variables to call the Offers.")
	public void ZaldaDor(String userID, String appHash, String packageID) {
		context = container.$context();
		// The cast throws ClassCastException if the container's context is not an Activity.
		currentActivity = (Activity) context;
		// Each call builds a new ZaldaDor from the current Activity's resources and the given
		// package ID; no instance is kept between calls.
		ZaldaDor sr = new ZaldaDor(currentActivity.getResources(), packageID );
		// The library takes appHash before userID, the reverse of this block's parameter order.
		sr.showOffers(currentActivity, appHash, userID );
	}

}
