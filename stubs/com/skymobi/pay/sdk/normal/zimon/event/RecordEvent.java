/*
 * Stand-in for the pay SDK's event record, which no registry serves: it keeps the values put in it
 * and upload() logs the event with all of them.
 */
package com.skymobi.pay.sdk.normal.zimon.event;

import android.content.Context;
import android.util.Log;

import java.util.LinkedHashMap;
import java.util.Map;

public class RecordEvent {
	private final String type;
	private final Map<String, Object> values = new LinkedHashMap<>();

	public RecordEvent(String type) {
		this.type = type;
	}

	public void put(String key, String value) {
		values.put(key, value);
	}

	public void put(String key, int value) {
		values.put(key, value);
	}

	public void upload(Context context) {
		Log.i("RecordEvent", "upload type=" + type + " " + values);
	}
}
