/*
 * Stand-in for the pay SDK's entry point, which no registry serves. Ads are only logged. A payment
 * is never charged: it always answers unpaid, unless a test calls answerPaid.
 */
package com.skymobi.pay.sdk.normal.zimon;

import android.app.Activity;
import android.os.Handler;
import android.util.Log;

public class EpsEntry {
	/** Message codes of a pay answer. */
	public static final int PAY_SUCCESS = 1;
	public static final int PAY_FAILED = 2;

	private static final EpsEntry INSTANCE = new EpsEntry();
	private static boolean paid;

	public static EpsEntry getInstance() {
		return INSTANCE;
	}

	/** For tests only: makes the following payments answer paid (or unpaid again). */
	public static void answerPaid(boolean answer) {
		paid = answer;
	}

	public void showSpotAdv(Activity activity, Handler handler) {
		Log.i("EpsEntry", "showSpotAdv for " + activity.getClass().getSimpleName());
	}

	/** Answers through the handler: PAY_SUCCESS or PAY_FAILED. */
	public void startPay(Activity activity, String payParams, Handler handler) {
		Log.i("EpsEntry", "startPay " + payParams + " -> " + (paid ? "paid" : "unpaid"));
		handler.sendEmptyMessage(paid ? PAY_SUCCESS : PAY_FAILED);
	}
}
