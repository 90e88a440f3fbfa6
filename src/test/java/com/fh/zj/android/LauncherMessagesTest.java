/*
 * Each test calls the service as the game would, then idles the main looper so the posted messages
 * are handled. It then counts matching log lines with logged. The pay answer is set inside a test
 * and goes back to unpaid after each one.
 */
package com.fh.zj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.provider.Settings;

import com.skymobi.pay.sdk.normal.zimon.EpsEntry;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import unnamed.GameRun;
import unnamed.GameSettings;

/** The codes that the game posts to AndroidLauncher.mHandler, through AndroidStatisticsService. */
public class LauncherMessagesTest extends GameRun {
	AndroidStatisticsService service() {
		return launcher.statisticsService;
	}

	@Test
	public void initRunsOnce() {
		// A fixed device id lets the account line be matched exactly.
		Settings.Secure.putString(launcher.getContentResolver(), Settings.Secure.ANDROID_ID, "device-7");
		service().onInit();
		ShadowLooper.idleMainLooper();
		service().onInit();
		ShadowLooper.idleMainLooper();
		// The second onInit adds nothing: each init line appears once.
		assertEquals(1, logged("TalkingDataGA", "init"));
		assertEquals(1, logged("TDGAAccount", "setAccount device-7"));
		assertEquals(1, logged("RecordEvent", "upload type=1 {action=1}"));
	}

	@Test
	public void upAsksForAnAd() {
		service().onUp(0);
		ShadowLooper.idleMainLooper();
		assertEquals(1, logged("EpsEntry", "showSpotAdv"));
	}

	@Test
	public void levelsBecomeMissions() {
		service().onLevel(true, 0, 3);
		ShadowLooper.idleMainLooper();
		service().onLevel(false, 1, 3);
		ShadowLooper.idleMainLooper();
		service().onLevel(false, 2, 3);
		ShadowLooper.idleMainLooper();
		service().onLevel(false, 3, 3);
		ShadowLooper.idleMainLooper();
		launcher.tdFlag = false;
		service().onLevel(true, 0, 4);
		ShadowLooper.idleMainLooper();
		assertEquals(1, logged("TDGAMission", "onBegin boss3"));
		assertEquals(1, logged("TDGAMission", "onCompleted normal3"));
		assertEquals(1, logged("TDGAMission", "onFailed normal3"));
		// An empty text matches every line, so the tag holds exactly the three lines above: type 3
		// and the report made after tdFlag is cleared add none.
		assertEquals(3, logged("TDGAMission", ""));
	}

	@Test
	public void exitDialogKeepsOrFinishes() {
		// The title screen's second frame inits, long before a player can confirm the exit.
		service().onInit();
		service().onExit();
		ShadowLooper.idleMainLooper();
		// The latest dialog is the one that onExit just showed.
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("继续游戏", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		ShadowLooper.idleMainLooper();
		// The negative button leaves the activity running.
		assertFalse(launcher.isFinishing());
		service().onExit();
		ShadowLooper.idleMainLooper();
		dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertEquals("确认退出", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		ShadowLooper.idleMainLooper();
		assertTrue(launcher.isFinishing());
		// Robolectric records the process kill instead of ending the test run.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
	}

	@Test
	public void purchaseGrantsOnlyWhenPaid() {
		service().onCz(7);
		ShadowLooper.idleMainLooper();
		// Unpaid by default, the SDK is asked but shopItemId stays -1. The price of 200 is
		// prices[7], 2 yuan, in fen.
		assertEquals(1, logged("EpsEntry", "startPay payPointNum=7&feeId=80004400000007&price=200"));
		assertEquals(-1, GameSettings.shopItemId);
		// From here the SDK answers paid. Item 14 goes as point 13 at 600 fen (prices[14] is 6)
		// and lands in shopItemId, where GameSettings.update picks it up.
		EpsEntry.answerPaid(true);
		service().onCz(14);
		ShadowLooper.idleMainLooper();
		assertEquals(1, logged("EpsEntry", "startPay payPointNum=13&feeId=80004400000013&price=600"));
		assertEquals(14, GameSettings.shopItemId);
		// The static would otherwise carry into the next test.
		GameSettings.shopItemId = -1;
	}

	@Test
	public void recordsAndLifecycle() {
		service().onInit();
		ShadowLooper.idleMainLooper();
		service().onPurchase("item7", 3, 2.0);
		// A custom event with two strings and two ints is expected as one upload of type 2.
		launcher.startRecord.record("a", "b", 1, 2);
		launcher.onBackPressed();
		// The back key does not finish the launcher.
		assertFalse(launcher.isFinishing());
		// setup's resume plus this one make two onResume, and the two pauses make two onPause.
		// After destroy, one action=2 record is expected.
		controller.pause().resume().pause().stop().destroy();
		assertEquals(1, logged("TDGAItem", "onPurchase item=item7 count=3 price=2.0"));
		assertEquals(1, logged("RecordEvent", "upload type=2 {eventName=自定义事件, str1=a, str2=b, int1=1, int2=2}"));
		assertEquals(2, logged("TalkingDataGA", "onPause"));
		assertEquals(2, logged("TalkingDataGA", "onResume"));
		assertEquals(1, logged("RecordEvent", "upload type=1 {action=2}"));
	}
}
