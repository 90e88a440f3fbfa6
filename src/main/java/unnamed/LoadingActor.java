/*
 * Drives and draws a loading sequence, one step per frame: each draw paints progress bars, runs a
 * loading task when the screen's loadStep reaches 10, 30, 40, 50 or 90, then advances loadStep.
 * Once loadStep reaches 100 the actor removes itself and may show a tutorial hint.
 */
package unnamed;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

//加载界面
class LoadingActor extends Actor
{
	final GameScreen screen;

	LoadingActor(GameScreen mainScreen)
	{
		this.screen = mainScreen;
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// One bar per five loadBars, integer division: 23 gives 4 bars, side by side.
		for (int i = 0; i < (screen.loadBars / 5); i++)
		{
			batch.draw(GameSettings.background, i * GameSettings.barWidth, 0, GameSettings.barWidth, GameSettings.barHeight);
		}
		// Because loadStep rises by one per draw, each task runs on the frame its value is
		// reached; a loadStep that starts above a value skips that task.
		switch (screen.loadStep)
		{
			case 10:
				screen.core.resetLoad();
				break;
			case 30:
				GameApp.instance.loadAssets();
				break;
			case 40:
				GameApp.instance.music.play();
				break;
			case 50:
				GameApp.instance.loadMenu();
				break;
			case 90:
				screen.reset();
				break;
			default:
				break;
		}
		batch.setColor(1, 1, 1, 1);
		GameSettings.setTint(Color.WHITE);
		GameSettings.drawText(batch, "载入中...", GameSettings.screenWidth, 30, 0, Align.right);
		screen.loadStep++;
		if (screen.loadStep >= 100)
		{
			screen.loadingActor.remove();
			// Hints appear only at level 0 and depend on the first tutorial flag; flag values
			// other than 0 and 1 show none.
			if (GameData.tutorialFlags[0] == 0 && GameSettings.level == 0)
			{
				screen.showHint("基础教学：按住屏幕，移动手指来\n操控飞机。");
			}
			else if (GameData.tutorialFlags[0] == 1 && GameSettings.level == 0)
			{
				screen.showHint("开启护盾后，你就是无敌的，可以\n撞死敌人！");
			}
		}
	}
}
