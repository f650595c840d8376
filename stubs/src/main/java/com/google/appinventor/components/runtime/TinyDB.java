// Stand-in for App Inventor's TinyDB: values kept as JSON text in the SharedPreferences "TinyDB1", shared by every screen.
package com.google.appinventor.components.runtime;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public class TinyDB extends AndroidNonvisibleComponent {
	private final SharedPreferences preferences;

	public TinyDB(ComponentContainer container) {
		super(container.$form());
		preferences = form.getSharedPreferences("TinyDB1", Context.MODE_PRIVATE);
	}

	public void StoreValue(String tag, Object value) {
		preferences.edit().putString(tag, toJson(value)).commit();
	}

	/** The stored value as it went in (number, text or boolean), else valueIfTagNotThere. */
	public Object GetValue(String tag, Object valueIfTagNotThere) {
		String json = preferences.getString(tag, null);
		if (json == null) {
			return valueIfTagNotThere;
		}
		try {
			return new JSONTokener(json).nextValue();
		} catch (JSONException e) {
			return json;
		}
	}

	private static String toJson(Object value) {
		if (value instanceof Number) {
			double d = ((Number) value).doubleValue();
			return d == Math.rint(d) && Math.abs(d) < 1e15 ? Long.toString((long) d) : Double.toString(d);
		}
		if (value instanceof Boolean) {
			return value.toString();
		}
		return JSONObject.quote(String.valueOf(value));
	}
}
