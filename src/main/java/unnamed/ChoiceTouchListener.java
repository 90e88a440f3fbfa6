/*
 * Forwards a release to the screen's selectItem with the index fixed at construction, clearing the
 * touching flag first for indices of 13 or more.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ChoiceTouchListener extends InputListener
{
	final GameScreen screen;
	private final int index;

	ChoiceTouchListener(GameScreen mainScreen, int index)
	{
		this.screen = mainScreen;
		this.index = index;
	}

	@Override
	public boolean touchDown(InputEvent event, float x, float y, int pointer, int button)
	{
		// Returning true claims the touch, which is what makes scene2d deliver the later touchUp.
		return true;
	}

	@Override
	public void touchUp(InputEvent event, float x, float y, int pointer, int button)
	{
		if (index >= 13)
		{
			screen.touching = false;
		}
		screen.selectItem(index);
	}
}
