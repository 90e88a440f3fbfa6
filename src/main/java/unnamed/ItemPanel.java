/*
 * Draws one panel chosen by a fixed index: a full-screen background, a shared frame for indices
 * below 13, then an index-specific layout of the screen's regions with a badge. Indices -1 to -3
 * share one layout, 6 and 11 share another, and 4, 7, 8, 9, 10, 12 and 13 each have their own.
 * Indices outside those cases get the background, plus the frame when below 13. Every position is
 * an offset from the actor's x and y, so placing the actor places the whole layout.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

//物品面板
class ItemPanel extends Actor
{
	/**
	 * Supplies the regions array and the core progress read on every draw.
	 */
	final GameScreen screen;
	/**
	 * Selects the layout and the badge number; fixed after construction.
	 */
	private final int index;

	ItemPanel(GameScreen mainScreen, int index)
	{
		this.screen = mainScreen;
		this.index = index;
	}

	@Override
	public void draw(Batch batch, float parentAlpha)
	{
		batch.draw(GameSettings.background, 0, 0, GameSettings.screenWidth, GameSettings.screenHeight);
		batch.draw(GameSettings.background, 0, 0, GameSettings.screenWidth, GameSettings.screenHeight);
		// Indices of 13 and above skip the shared frame of regions[0] and regions[1].
		if (index < 13)
		{
			batch.draw(screen.regions[0], getX() + 7, getY() + 50);
			// Subtracting half the region width centres it on x + 194; with integer division a
			// 100-pixel-wide region starts at x + 144.
			batch.draw(screen.regions[1], getX() + 194 - screen.regions[1].getRegionWidth() / 2, getY() + 325);
		}
		switch (index)
		{
			// The three negative indices map to badge numbers 0, 1 and 2 through -index - 1; for
			// example -3 gives 2.
			case -1:
			case -2:
			case -3:
				batch.draw(screen.regions[3], getX() + 165, getY() + 210);
				batch.draw(screen.regions[7], getX() + 113, getY() + 155);
				// Draws regions[6] at two fifths of its size; multiplying before dividing in
				// integers turns 250 by 99 into 100 by 39.
				batch.draw(screen.regions[6], getX(), getY() + 27, screen.regions[6].getRegionWidth() * 2 / 5,
				   screen.regions[6].getRegionHeight() * 2 / 5);
				// In portrait the badge sits at a fixed y of 50; otherwise it follows the actor's
				// y.
				GameSettings.drawBadge(batch, index * -1 - 1, getX() + 368,
				   GameSettings.isPortrait() ? 50 : getY());
				break;
			// From here on the badge number is index + 2, so 4 gives 6 and 12 gives 14, and the
			// scaled regions[6] sits 24 pixels higher than in the negative cases.
			case 4:
				batch.draw(screen.regions[3], getX() + 165, getY() + 210);
				batch.draw(screen.regions[7], getX() + 113, getY() + 155);
				batch.draw(screen.regions[6], getX(), getY() + 27 + 24, screen.regions[6].getRegionWidth() * 2 / 5,
				   screen.regions[6].getRegionHeight() * 2 / 5);
				GameSettings.drawBadge(batch, index + 2, getX() + 368, GameSettings.isPortrait() ? 50 : getY());
				break;
			case 6:
				batch.draw(screen.regions[3], getX() + 150, getY() + 260);
				batch.draw(screen.regions[7], getX() + 80, getY() + 150);
				batch.draw(screen.regions[8], getX() + 150, getY() + 170);
				batch.draw(screen.regions[6], getX(), getY() + 27 + 24, screen.regions[6].getRegionWidth() * 2 / 5,
				   screen.regions[6].getRegionHeight() * 2 / 5);
				GameSettings.drawBadge(batch, index + 2, getX() + 368, GameSettings.isPortrait() ? 50 : getY());
				break;
			case 7:
				batch.draw(screen.regions[2], getX() + 165, getY() + 210);
				batch.draw(screen.regions[3], getX() + 140, getY() + 155);
				batch.draw(screen.regions[6], getX(), getY() + 27 + 24, screen.regions[6].getRegionWidth() * 2 / 5,
				   screen.regions[6].getRegionHeight() * 2 / 5);
				GameSettings.drawBadge(batch, index + 2, getX() + 368, GameSettings.isPortrait() ? 50 : getY());
				break;
			// The badge appears only while the core progress is not locked.
			case 8:
				batch.draw(screen.regions[7], getX() + 165, getY() + 250);
				batch.draw(screen.regions[3], getX() + 152, getY() + 155);
				batch.draw(screen.regions[6], getX(), getY() + 27 + 24, screen.regions[6].getRegionWidth() * 2 / 5,
				   screen.regions[6].getRegionHeight() * 2 / 5);
				if (!screen.core.progress.locked)
				{
					GameSettings.drawBadge(batch, index + 2, getX() + 368, GameSettings.isPortrait() ? 50 : getY());
				}
				break;
			// Eight regions, 3 and 7 through 13, drawn in two columns at x + 60 and x + 130
			// stepping down the panel; the top three rows carry an extra 15-pixel lift.
			case 9:
				batch.draw(screen.regions[3], getX() + 60, getY() + 250 + 15);
				batch.draw(screen.regions[7], getX() + 130, getY() + 270 + 15);
				batch.draw(screen.regions[8], getX() + 60, getY() + 190 + 15);
				batch.draw(screen.regions[9], getX() + 130, getY() + 210 + 15);
				batch.draw(screen.regions[10], getX() + 60, getY() + 130 + 15);
				batch.draw(screen.regions[11], getX() + 130, getY() + 150 + 15);
				batch.draw(screen.regions[12], getX() + 60, getY() + 85);
				batch.draw(screen.regions[13], getX() + 130, getY() + 90);
				// Here regions[6] moves to x + 280 and shrinks to three sevenths, so a
				// 140-pixel-wide region draws 60 wide.
				batch.draw(screen.regions[6], getX() + 280, getY() + 27 + 24, screen.regions[6].getRegionWidth() * 3 / 7,
				   screen.regions[6].getRegionHeight() * 3 / 7);
				GameSettings.drawBadge(batch, index + 2, getX() + 368, GameSettings.isPortrait() ? 50 : getY());
				break;
			// Same six regions and positions as index 12; the two differ only in the 24-pixel lift
			// of regions[6].
			case 10:
				batch.draw(screen.regions[3], getX() + 80, getY() + 250);
				batch.draw(screen.regions[7], getX() + 150, getY() + 270);
				batch.draw(screen.regions[8], getX() + 80, getY() + 190);
				batch.draw(screen.regions[9], getX() + 150, getY() + 210);
				batch.draw(screen.regions[10], getX() + 80, getY() + 130);
				batch.draw(screen.regions[11], getX() + 150, getY() + 150);
				batch.draw(screen.regions[6], getX(), getY() + 27, screen.regions[6].getRegionWidth() * 2 / 5,
				   screen.regions[6].getRegionHeight() * 2 / 5);
				GameSettings.drawBadge(batch, index + 2, getX() + 368, GameSettings.isPortrait() ? 50 : getY());
				break;
			case 11:
				batch.draw(screen.regions[3], getX() + 150, getY() + 260);
				batch.draw(screen.regions[7], getX() + 80, getY() + 150);
				batch.draw(screen.regions[8], getX() + 150, getY() + 170);
				batch.draw(screen.regions[6], getX(), getY() + 27 + 24, screen.regions[6].getRegionWidth() * 2 / 5,
				   screen.regions[6].getRegionHeight() * 2 / 5);
				GameSettings.drawBadge(batch, index + 2, getX() + 368, GameSettings.isPortrait() ? 50 : getY());
				break;
			case 12:
				batch.draw(screen.regions[3], getX() + 80, getY() + 250);
				batch.draw(screen.regions[7], getX() + 150, getY() + 270);
				batch.draw(screen.regions[8], getX() + 80, getY() + 190);
				batch.draw(screen.regions[9], getX() + 150, getY() + 210);
				batch.draw(screen.regions[10], getX() + 80, getY() + 130);
				batch.draw(screen.regions[11], getX() + 150, getY() + 150);
				batch.draw(screen.regions[6], getX(), getY() + 27 + 24, screen.regions[6].getRegionWidth() * 2 / 5,
				   screen.regions[6].getRegionHeight() * 2 / 5);
				GameSettings.drawBadge(batch, index + 2, getX() + 368, GameSettings.isPortrait() ? 50 : getY());
				break;
			// Index 13 skips both frame and badge and draws an image, one line of text that
			// includes 2000 at font size 21, and numbers[9] at a fixed offset.
			case 13:
				batch.draw(GameSettings.images[0], getX(), getY() + 20);
				GameSettings.setColor(1, 1, 1, 1);
				GameSettings.setFontSize(21);
				GameSettings.drawText(batch, "立即补满体力，仅需" + "        *" + 2000 + "！", getX() + 60,
				   getY() + 180);
				batch.draw(GameSettings.numbers[9], getX() + 260, getY() + 164);
		}
	}
}
