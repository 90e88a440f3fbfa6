/*
 * Shows the player's diamond total, read from GameProgress.diamonds on every draw, as left-aligned
 * text 40 px right and 30 px up from sprite 9 at the actor position.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

class DiamondCountActor extends Actor {

    DiamondCountActor(LoginRewardScreen outer) {
        super();
        this.outer = outer;
    }

    final LoginRewardScreen outer;

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(GameSettings.sprites[9], getX(), getY());
        GameSettings.font.draw(batch,
                GameProgress.diamonds + "", getX() + 40, getY() + 30, 0,
                Align.left, false);
    }
}
