/*
 * Stand-in for the pay SDK's application hook, which no registry serves: it logs that the SDK
 * started.
 */
package com.skymobi.pay.sdk.normal.zimon;

import android.content.Context;
import android.util.Log;

public class EpsApplication {
	public void onStart(Context context) {
		Log.i("EpsApplication", "pay SDK started for " + context.getPackageName());
	}
}
