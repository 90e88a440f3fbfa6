package unnamed;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;

class ClaimListener
        extends InputListener {

    @Override
    public boolean touchDown(InputEvent event, float x, float y,
                             int pointer, int button) {
        return true;
    }

    @Override
    public void touchUp(final InputEvent event, float x, float y,
                        int pointer, int button) {
        // Mode 0 records today as the claim day, passes the negated amount for currentDay to
        // takeDiamonds, closes the panel and clears firstLogin. It then may hand off to mode 1
        // under the same test as DayClickListener. Other modes call onCz(12) directly.
        if (mode == 0) {
            GameProgress.lastClaimDay = GameProgress.today();
            GameProgress.takeDiamonds(-outer.rewardAmounts[GameProgress.currentDay]);
            outer.panelOpen = false;
            GameProgress.firstLogin = false;
            if (GameProgress.canClaim) {
                if (GameSettings.isBonusUnlocked()) {
                    outer.showPanel(1);
                } else if (GameSettings.showCount > 0) {
                    outer.showPanel(1);
                }
            }
        } else {
            GameCore.instance.onCz(12);
        }
    }

    final LoginRewardScreen outer;
    private final int mode;

    ClaimListener(LoginRewardScreen outer, int mode) {
        super();
        this.outer = outer;
        this.mode = mode;
    }
}
