/*
 * Draws texture 2 one pixel right of the actor and advances the pooled fire particle effect by the
 * frame delta.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class FireEffectActor extends Actor {

    FireEffectActor(LoginRewardScreen outer) {
        super();
        this.outer = outer;
    }

    final LoginRewardScreen outer;

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setColor(1, 1, 1, 1);
        batch.draw(outer.backgroundTextures[2], getX() + 1, getY());
        // The effect is anchored at a fixed point near the top centre, not at the actor, so it
        // stays put while show() slides the actor down.
        outer.fireInstance.setPosition(GameSettings.screenWidth / 2, GameSettings.screenHeight - 130);
        outer.fireInstance.draw(batch, Gdx.graphics.getDeltaTime());
    }
}
