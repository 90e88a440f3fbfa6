/*
 * Starts the pay SDK's application object with the application context as soon as the process
 * creates this Application.
 */
package com.fh.zj.android;

import android.app.Application;

import com.skymobi.pay.sdk.normal.zimon.EpsApplication;

public class CApplication extends Application {
	EpsApplication payApp = new EpsApplication();

	@Override
	public void onCreate() {
		super.onCreate();
		payApp.onStart(getApplicationContext());
	}
}
