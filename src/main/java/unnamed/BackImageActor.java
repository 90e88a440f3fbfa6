/*
 * Draws the screen's second background texture (index 1) at the actor's position after resetting
 * the batch colour to opaque white, so an earlier tint does not carry over.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class BackImageActor extends Actor {
    BackImageActor(LoginRewardScreen outer) {
        super();
        this.outer = outer;
    }
    final LoginRewardScreen outer;
    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setColor(1, 1, 1, 1);
        batch.draw(outer.backgroundTextures[1], getX(), getY());
    }
}
