/*
 * Calls changeScreen(7) on any release, without checking where it lands or whether touch focus was
 * cancelled.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class Screen7TouchListener extends InputListener
{
	final GameScreen screen;

	Screen7TouchListener(GameScreen mainScreen)
	{
		this.screen = mainScreen;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
	{
		// Returning true is needed to receive touchUp.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button)
	{
		screen.changeScreen(7);
	}
}
