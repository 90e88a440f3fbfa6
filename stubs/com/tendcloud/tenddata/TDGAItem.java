/*
 * Stand-in for the TalkingData game analytics SDK's item events, which no registry serves: it logs
 * each purchase.
 */
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAItem {
	public static void onPurchase(String item, int count, double price) {
		Log.i("TDGAItem", "onPurchase item=" + item + " count=" + count + " price=" + price);
	}
}
