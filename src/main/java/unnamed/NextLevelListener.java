/*
 * Starts the level after GameSettings.level when a release, not cancelled by focus loss, lands
 * inside the size of buttons[13]'s region.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class NextLevelListener extends InputListener
{
	final GameScreen screen;

	NextLevelListener(GameScreen mainScreen)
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
			// Bounds are actor-local and strict, so a release exactly on an edge such as x = 0
			// does nothing.
			if ((x > 0) && (x < GameApp.instance.buttons[13].getRegionWidth()) && (y > 0)
			   && (y < GameApp.instance.buttons[13].getRegionHeight()))
			{
				screen.startLevel(GameSettings.level + 1);
			}
		}
	}
}
