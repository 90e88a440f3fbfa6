package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class DayClickListener
        extends InputListener {

    @Override
    public boolean touchDown(InputEvent event, float x, float y,
                             int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(final InputEvent event, float x, float y,
                        int pointer, int button) {
        // mode is the panel mode passed by showPanel. In mode 0 a claimable reward moves on to
        // mode 1 when the bonus is unlocked or showCount is above 0; every other case just closes
        // the panel.
        if (mode == 0) {
            if (GameProgress.canClaim) {
                if (GameSettings.isBonusUnlocked()) {
                    outer.showPanel(1);
                } else if (GameSettings.showCount > 0) {
                    outer.showPanel(1);
                } else {
                    outer.panelOpen = false;
                }
            } else {
                outer.panelOpen = false;
            }
        } else {
            outer.panelOpen = false;
        }
    }

    final LoginRewardScreen outer;
    private final int mode;

    DayClickListener(LoginRewardScreen outer, int mode) {
        super();
        this.outer = outer;
        this.mode = mode;
    }
}
