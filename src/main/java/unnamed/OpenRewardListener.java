/*
 * Opens the reward list panel when the reward button is released over it.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class OpenRewardListener
        extends InputListener {

    @Override
    public boolean touchDown(InputEvent event, float x, float y,
                             int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(final InputEvent event, float x, float y,
                        int pointer, int button) {
        // x and y are button-local; the release counts only inside region 2's bounds and when
        // touch focus was not cancelled, so sliding off before letting go does nothing.
        if (!event.isTouchFocusCancel() && x > 0 && x < GameSettings.uiRegions[2].getRegionWidth() &&
                y > 0 && y < GameSettings.uiRegions[2].getRegionHeight()) {
            System.out.println("aaaaaaaa");
            outer.showRewardPanel();
        }
    }

    final LoginRewardScreen outer;

    OpenRewardListener(LoginRewardScreen outer) {
        super();
        this.outer = outer;
    }
}
