package com.teldeto.threedvirtualtabletop.exported.utils;

import android.util.Log;

/**
 * Debug logging for the plugin, under one tag.
 */
public class Logger {

	private static final String TAG = "Burke";

	public static void debug(String message) {
		// Logs at debug priority, filterable in logcat by the tag Burke.
		Log.d(TAG, message);
	}
}
