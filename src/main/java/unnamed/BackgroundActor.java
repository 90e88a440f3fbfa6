/*
 * Draws a full-screen background from GameSettings, then two images offset from the actor's own
 * position, so moving the actor shifts only those two images.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class BackgroundActor extends Actor
{
	final GameScreen screen;

	BackgroundActor(GameScreen mainScreen)
	{
		this.screen = mainScreen;
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		// Opaque white tint first, so colour left on the batch by earlier draws does not tint
		// these images.
		batch.setColor(1, 1, 1, 1);
		batch.draw(GameSettings.background, 0, 0, GameSettings.screenWidth, GameSettings.screenHeight);
		batch.draw(GameSettings.background, 0, 0, GameSettings.screenWidth, GameSettings.screenHeight);
		batch.draw(GameSettings.icons[7], getX(), getY());
		batch.draw(GameSettings.images[0], getX() + 130, getY() + 520);
	}
}
