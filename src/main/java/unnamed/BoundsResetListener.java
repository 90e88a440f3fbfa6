/*
 * Clears the screen's touching flag when a touch is released inside a fixed 160 by 65 area in the
 * actor's local coordinates.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class BoundsResetListener extends InputListener
{
	final GameScreen screen;

	BoundsResetListener(GameScreen mainScreen)
	{
		this.screen = mainScreen;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
	{
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button)
	{
		if (!event.isTouchFocusCancel())
		{
			// Bounds are strict and local, so a release dragged off the area, for example to x =
			// 170, is ignored.
			if ((x > 0) && (x < 160) && (y > 0) && (y < 65))
			{
				screen.touching = false;
			}
		}
	}
}
