/*
 * Exposes an App Inventor extension component whose three designer properties hold a user ID, an
 * app hash and a package ID, and whose ZaldaDor function opens the offers screen. The class
 * annotations declare the network and phone-state permissions, register the portrait web view
 * activity and bundle the library jar. The property setters only store strings. The function takes
 * the form's context as an Activity and passes its own arguments on to the library's showOffers.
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

@DesignerComponent(
		version = 1,
		description = "ZaldaDor. \n\r Integration Extension. \n\r By: maker.example",
		category = ComponentCategory.EXTENSION,
		nonVisible = true,
		iconName = "https://maker.example/img/extensions.png")
@UsesPermissions(
		permissionNames = "android.permission.INTERNET," +
				"android.permission.ACCESS_NETWORK_STATE,"+ 
				"android.permission.READ_PHONE_STATE")
@SimpleObject(external = true)
@UsesActivities(activities = {
		@ActivityElement(
				name="com.solrozo.zaldador.activities.SRWebViewActivity",
				screenOrientation="portrait"
			)
		})
@UsesLibraries(libraries = "zaldaDor.jar")
public class zaldaDor extends AndroidNonvisibleComponent implements Component {
	private ComponentContainer container;
	private Context context;
	private Activity currentActivity;
	private String user_id = "";
	private String app_hash = "";
	private String package_id = "";
	public final static int VERSION = 1;
	// Serve both as the designer defaults and as the constructor's initial values, so the designer
	// and the blocks start from the same strings.
	public final static String USER_ID = "9001234";
	public final static String APP_HASH = "YOUR_APP_HASH";
	public final static String PACKAGE_ID = "com.domain.package";
	
	public zaldaDor(ComponentContainer container){
		super(container.$form());
		this.container = container;
		
	    //Instantiate default values
		UserID(USER_ID);		
		AppHash(APP_HASH);
		PackageID(PACKAGE_ID);
		
	}

	//Getters
	@SimpleProperty(
	    category = PropertyCategory.BEHAVIOR)
	public String UserID(){
	  return user_id;
	}
    
	@SimpleProperty(
	    category = PropertyCategory.BEHAVIOR)
	public String AppHash(){
	  return app_hash;
	}

	@SimpleProperty(
	    category = PropertyCategory.BEHAVIOR)
	public String PackageID(){
	  return package_id;
	}
	
	//Setters
	@DesignerProperty(editorType = "string", defaultValue = USER_ID)
	@SimpleProperty(description = "User ID on your database. It can be either numeric or text, but must be passed as a String variable")
	public void UserID(String nuevoID){	  
	  // Stored as given; null or empty strings are accepted without any check.
	  this.user_id = nuevoID;
	}
	
	@DesignerProperty(editorType = "string", defaultValue = APP_HASH)
	@SimpleProperty(description = "Your app hash, which you can find in your Dashboard.")
	public void AppHash(String nuevoHash){	  
	  this.app_hash = nuevoHash;
	}

	@DesignerProperty(editorType = "string", defaultValue = PACKAGE_ID)
	@SimpleProperty(description = "Your app package ID on Google Play.")
	public void PackageID(String nuevoPackage){	  
	  this.package_id = nuevoPackage;
	}
	
	@SimpleFunction(description = "Join the variables to call the Offers.")
	public void ZaldaDor(String userID, String appHash, String packageID){
		context = container.$context();
		// The cast requires the container's context to be an Activity; any other Context type
		// throws ClassCastException here.
		currentActivity = (Activity)context;
		//Call the standard ZaldaDor method
		ZaldaDor sr = new ZaldaDor(currentActivity.getResources(), packageID);	  
	    sr.showOffers(currentActivity, appHash, userID);
	}

}
