/*
 * Paints the full-screen backdrop every frame and, once assets are loaded, also drives the
 * screen's update() from inside draw, so that logic runs only while this actor's stage is drawn.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;

class BackgroundActor2 extends Actor {

    BackgroundActor2(LoginRewardScreen outer) {
        super();
        this.outer = outer;
    }

    final LoginRewardScreen outer;

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.setColor(1, 1, 1, 1);
        batch.draw(outer.backgroundTextures[0], 0, 0);
        // Subtracting the texture height from screenHeight pins texture 4 to the top edge.
        batch.draw(outer.backgroundTextures[4], 0,
                GameSettings.screenHeight - outer.backgroundTextures[4].getHeight());
        if (!GameSettings.loaded || outer.game.mode == 1) {
            batch.draw(GameSettings.idleAnimation.getKeyFrame(
                    outer.stateTime, true), GameSettings.screenWidth / 2 - 50, 10);
        }
        if (GameSettings.loaded) {
            outer.update();
        }
    }

}
