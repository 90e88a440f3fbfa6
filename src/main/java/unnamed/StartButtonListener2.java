/*
 * Starts the game by replacing the current screen when the start button is released over it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class StartButtonListener2
        extends InputListener {

    @Override
    public boolean touchDown(InputEvent event, float x, float y,
                             int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(final InputEvent event, float x, float y,
                        int pointer, int button) {
        // The bounds test uses region 0's size with button-local x and y, and skips touches whose
        // focus was cancelled, so releasing off the button does nothing.
        if (!event.isTouchFocusCancel() && x > 0 && x < GameSettings.uiRegions[0].getRegionWidth() &&
                y > 0 && y < GameSettings.uiRegions[0].getRegionHeight()) {
            outer.game.setScreen(new GameScreen(outer.game, 0));
        }
    }

    final LoginRewardScreen outer;

    StartButtonListener2(LoginRewardScreen outer) {
        super();
        this.outer = outer;
    }
}
