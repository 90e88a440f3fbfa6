/*
 * Calls the screen's selectRegion with a fixed index when a non-cancelled release lands inside a
 * 160 by 65 area in the actor's local coordinates.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class RegionTapListener extends InputListener
{
	final GameScreen screen;
	private final int index;

	RegionTapListener(GameScreen mainScreen, int index)
	{
		this.screen = mainScreen;
		this.index = index;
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
			// Both bounds are strict, so a release at x = 160 misses.
			if ((x > 0) && (x < 160) && (y > 0) && (y < 65))
			{
				screen.selectRegion(index);
			}
		}
	}
}
