/*
 * Builds the pay SDK's query string for one billing point and starts the payment. The Handler
 * created here binds to the calling thread's looper, so that thread must have one, and the result
 * arrives there. Only a message whose what equals PAY_SUCCESS calls service.doShop; every other
 * answer is dropped.
 */
package com.fh.zj.android;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.skymobi.pay.sdk.normal.zimon.EpsEntry;

/**
 * Asks the pay SDK to charge one billing point. Only a paid answer grants the item.
 */
public class StartSmsPay {
	private final Activity activity;

	public StartSmsPay(Activity activity) {
		this.activity = activity;
	}

	/**
	 * code is the billing point, 1 to 13, whose fee id is service.mFeeid[code - 1]; price is in
	 * fen, as text.
	 */
	public void startPay(String code, String price, boolean smsConfirm, final AndroidStatisticsService service) {
		// A code that is not a number makes parseInt throw NumberFormatException; point 7 reads
		// mFeeid[6].
		String params = "payPointNum=" + code + "&feeId=" + service.mFeeid[Integer.parseInt(code) - 1]
				+ "&price=" + price + "&smsConfirm=" + smsConfirm;
		EpsEntry.getInstance().startPay(activity, params, new Handler() {
			@Override
			public void handleMessage(Message msg) {
				if (msg.what == EpsEntry.PAY_SUCCESS) {
					service.doShop();
				}
			}
		});
	}
}
