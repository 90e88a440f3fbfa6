/*
 * On release, uses one shield charge to restart the core and call GameData.spend(1, 1); with no
 * charges left it calls changeScreen(7) instead.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class CountedActionListener extends InputListener
{
	final GameScreen screen;

	CountedActionListener(GameScreen mainScreen)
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
		// Zero or negative counts take the else branch, so this listener never decrements the
		// count below zero.
		if (GameData.shieldCount > 0)
		{
			GameData.shieldCount--;
			screen.core.restart();
			GameData.spend(1, 1);
		}
		else
		{
			screen.changeScreen(7);
		}
	}
}
