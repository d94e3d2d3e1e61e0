/*
 * Wraps one SharedPreferences file with typed get and put helpers plus contains, remove and clear.
 * Each write takes a fresh Editor and calls commit, so the value is on disk when the call returns,
 * but the calling thread waits for the disk write.
 */
package com.solnorex.library.storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Eager singleton over the private "solnorex_sp" file. init must run before any get or put, or
 * prefs is null and the call throws.
 */
public class SolnoRexPreferences {

	private SharedPreferences prefs;
	private SharedPreferences.Editor editor;
	private static final String PREFS_NAME = "solnorex_sp";

	private static SolnoRexPreferences INSTANCE = new SolnoRexPreferences();

	public static final synchronized SolnoRexPreferences getInstance() {
		return INSTANCE;
	}

	/**
	 * Becomes true on the first init and stays true. A second init only reopens the same file.
	 */
	private boolean initialized = false;

	public void init(Context ctx) {
		prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		editor = prefs.edit();
		initialized = true;
	}

	public boolean isInitialized() {
		return initialized;
	}

	// setter
	public void putString(String key, String value) {
		// A new Editor per write keeps each put from carrying another call's pending edits. The
		// editor created in init is overwritten here rather than reused.
		editor = prefs.edit();
		editor.putString(key, value);
		editor.commit();
	}

	public String getString(String key, String defValue) {
		// Returns defValue when the key is absent. A key stored under a different type makes
		// SharedPreferences throw ClassCastException.
		return prefs.getString(key, defValue);
	}

	public void putInt(String key, int value) {
		editor = prefs.edit();
		editor.putInt(key, value);
		editor.commit();
	}

	public int getInt(String key, int defValue) {
		return prefs.getInt(key, defValue);
	}

	public void putLong(String key, long value) {
		editor = prefs.edit();
		editor.putLong(key, value);
		editor.commit();
	}

	public long getLong(String key, long defValue) {
		return prefs.getLong(key, defValue);
	}

	public void putBoolean(String key, boolean value) {
		editor = prefs.edit();
		editor.putBoolean(key, value);
		editor.commit();
	}

	public boolean getBoolean(String key, boolean defValue) {
		return prefs.getBoolean(key, defValue);
	}

	public boolean contains(String key) {
		return prefs.contains(key);
	}

	public void remove(String key) {
		editor = prefs.edit();
		editor.remove(key);
		editor.commit();
	}

	/**
	 * Removes every key in "solnorex_sp", not only keys this library wrote.
	 */
	public void clear() {
		editor = prefs.edit();
		editor.clear();
		editor.commit();
	}

}
