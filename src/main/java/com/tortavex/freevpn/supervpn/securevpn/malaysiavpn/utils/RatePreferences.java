/*
 * Reads and writes rating-prompt values in the private preferences file named PROJECT_NAME: a
 * boolean under any key the caller gives, and an int count under the fixed key RC. Every write
 * uses commit, which saves synchronously before returning.
 */
package com.tortavex.freevpn.supervpn.securevpn.malaysiavpn.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class RatePreferences {

	public static void savebooleandata(Context context, String key,
			boolean value) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"PROJECT_NAME", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public static int get_rate_count(Context context) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"PROJECT_NAME", Context.MODE_PRIVATE);
		// Returns 0 until Save_rate_Count has stored a value.
		return sharedPreferences.getInt("RC", 0);
	}

	public static void Save_rate_Count(Context context, int rate_Count) {
		SharedPreferences sharedPreferences = context.getSharedPreferences(
				"PROJECT_NAME", Context.MODE_PRIVATE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		editor.putInt("RC", rate_Count);
		editor.commit();
	}

}
