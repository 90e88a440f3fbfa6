/*
 * Plays sound 3 when GameData.sfxOn is set, then forwards its fixed index to the screen's
 * selectItem, clearing the touching flag first for indices of 13 or more.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class OptionTouchListener extends InputListener
{
	final GameScreen screen;
	private final int index;

	OptionTouchListener(GameScreen mainScreen, int index)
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
		if (GameData.sfxOn)
		{
			GameSettings.playSound(3);
		}
		if (index >= 13)
		{
			screen.touching = false;
		}
		screen.selectItem(index);
	}
}
