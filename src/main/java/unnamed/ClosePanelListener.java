/*
 * Releasing the reward list's back button clears panelOpen, so render stops acting and drawing
 * panelStage and touches go back to mainStage.
 */
package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ClosePanelListener
        extends InputListener {

    @Override
    public boolean touchDown(InputEvent event, float x, float y,
                             int pointer, int button) {
        // Returning true claims the touch so the matching touchUp is delivered here.
        return true;
    }

    @Override
    public void touchUp(final InputEvent event, float x, float y,
                        int pointer, int button) {
        outer.panelOpen = false;
    }

    final LoginRewardScreen outer;

    ClosePanelListener(LoginRewardScreen outer) {
        super();
        this.outer = outer;
    }
}
