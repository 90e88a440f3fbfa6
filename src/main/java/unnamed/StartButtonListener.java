/*
 * When a non-cancelled release lands within the size of buttons[11]'s region, clears showMenu and
 * menuOpen, calls GameSettings.startMode, then sets the screen state to 2.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class StartButtonListener extends InputListener
{
	final GameScreen screen;

	StartButtonListener(GameScreen mainScreen)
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
			if ((x > 0) && (x < GameApp.instance.buttons[11].getRegionWidth()) && (y > 0)
			   && (y < GameApp.instance.buttons[11].getRegionHeight()))
			{
				screen.showMenu = false;
				screen.menuOpen = false;
				// Mode 2 when the core progress has either item flag set; mode 1 only when both
				// are false.
				if (screen.core.progress.hasFirstItem || screen.core.progress.hasSecondItem)
				{
					GameSettings.startMode(2);
				}
				else
				{
					GameSettings.startMode(1);
				}
				screen.setState(2);
			}
		}
	}
}
