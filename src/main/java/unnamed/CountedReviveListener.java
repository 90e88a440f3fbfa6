/*
 * On release, uses one revive charge to call the core progress's revive with true and 6.0f, then
 * GameData.spend(1, 1); with no charges it calls changeScreen(8).
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class CountedReviveListener extends InputListener
{
	final GameScreen screen;

	CountedReviveListener(GameScreen mainScreen)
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
		// Checked as greater than zero, so a count of 1 allows one revive here and sends later
		// taps to screen 8.
		if (GameData.reviveCount > 0)
		{
			GameData.reviveCount--;
			screen.core.progress.revive(true, 6.0f);
			GameData.spend(1, 1);
		}
		else
		{
			screen.changeScreen(8);
		}
	}
}
