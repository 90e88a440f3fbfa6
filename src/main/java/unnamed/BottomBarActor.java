/*
 * Draws the bottom bar at the actor's y, which slideInBar animates up from below the screen, with
 * sprite 14 mirrored at the right edge and, if asked, unmirrored at the left.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class BottomBarActor extends Actor {
    private final boolean showExtra;

    BottomBarActor(LoginRewardScreen outer, boolean showExtra) {
        super();
        this.outer = outer;
        this.showExtra = showExtra;
    }

    final LoginRewardScreen outer;

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setColor(1, 1, 1, 1);
        batch.draw(GameSettings.sprites[11], 0, getY());
        if (showExtra) {
            batch.draw(GameSettings.sprites[14], 0, getY() + 50);
        }
        // Sprite 14 is shared through GameSettings, so it is flipped for the right-hand copy and
        // flipped straight back, leaving it unmirrored afterwards.
        GameSettings.sprites[14].flip(true, false);
        batch.draw(GameSettings.sprites[14], GameSettings.screenWidth - 86, getY() + 50);
        GameSettings.sprites[14].flip(true, false);
    }
}
