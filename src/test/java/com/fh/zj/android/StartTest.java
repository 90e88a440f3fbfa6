/*
 * The first test checks the wiring the launcher leaves at start-up, then creates the game
 * headless, runs twenty frames and prints the log and the shown screen. The second builds a fresh
 * launcher for each free-memory value and checks the memory level that results.
 */
package com.fh.zj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.app.ActivityManager;
import android.content.Context;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import unnamed.GameRun;
import unnamed.GameSettings;

import static org.robolectric.Shadows.shadowOf;

/**
 * The app starts as Android starts it. Run alone (README), it prints what the app logs while
 * the title screen runs its first frames.
 */
public class StartTest extends GameRun {
	@Test
	public void startsFromTheManifest() {
		assertEquals(1, logged("EpsApplication", "pay SDK started"));
		assertSame(launcher, Gdx.app);
		// The launcher's service is the same object that GameCore reports to.
		assertSame(launcher.statisticsService, gameService());
		createGame();
		// Twenty frames of 1/30 s each are two thirds of a second of game time.
		frames(20);
		ShadowLooper.idleMainLooper();
		for (ShadowLog.LogItem line : ShadowLog.getLogs()) {
			System.out.println(line.tag + ": " + line.msg);
		}
		System.out.println(core.getScreen().getClass().getSimpleName() + " after 20 frames, memory level "
				+ GameSettings.memoryLevel);
	}

	@Test
	public void memoryLevelFollowsFreeMemory() {
		// The cases sit on each side of 100, 150 and 200 MB. Below 100 gives 3, below 150 gives 2,
		// below 200 gives 1, and 200 or more gives 0.
		long[] megabytes = {99, 100, 149, 150, 199, 200};
		int[] levels = {3, 2, 2, 1, 1, 0};
		for (int i = 0; i < megabytes.length; i++) {
			ActivityController<AndroidLauncher> next = Robolectric.buildActivity(AndroidLauncher.class);
			ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
			info.availMem = megabytes[i] * 1024 * 1024;
			// The memory info is set before setup creates the activity, so the level is computed
			// from it.
			shadowOf((ActivityManager) next.get().getSystemService(Context.ACTIVITY_SERVICE)).setMemoryInfo(info);
			next.setup();
			assertEquals(megabytes[i] + " MB", levels[i], GameSettings.memoryLevel);
		}
	}
}
