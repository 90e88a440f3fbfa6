/*
 * GameRun's @Config registers this shadow. The method must keep checkGL20's signature so that
 * Robolectric matches it.
 */
package com.fh.zj.android;

import com.badlogic.gdx.backends.android.AndroidGraphics;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Robolectric has no EGL10: report OpenGL ES 2.0 as present so AndroidLauncher can be created. */
@Implements(AndroidGraphics.class)
public class ShadowAndroidGraphics {
	@Implementation
	protected boolean checkGL20() {
		return true;
	}
}
