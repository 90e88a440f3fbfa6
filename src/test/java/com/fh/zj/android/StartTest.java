package com.fh.zj.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;

import org.junit.Test;
import org.robolectric.shadows.ShadowLog;

import unnamed.GameRun;

/** Job: the app starts as Android starts it. Run alone, it prints what the app logs. */
public class StartTest extends GameRun {
	@Test
	public void startsFromTheManifest() {
		ShadowLog.stream = System.out;
		assertTrue(logged("EpsApplication", "pay SDK started"));
		assertSame(launcher, Gdx.app);
		assertTrue(launcher.statisticsService != null);
		System.out.println("memory level " + unnamed.GameSettings.memoryLevel);
		ShadowLog.stream = null;
	}

	static boolean logged(String tag, String text) {
		return ShadowLog.getLogsForTag(tag).stream().anyMatch(l -> l.msg.contains(text));
	}
}
