/*
 * Stand-in for the TalkingData game analytics SDK's account, which no registry serves: it logs the
 * account it is given.
 */
package com.tendcloud.tenddata;

import android.util.Log;

public class TDGAAccount {
	public static void setAccount(String accountId) {
		Log.i("TDGAAccount", "setAccount " + accountId);
	}
}
