/*
 * Draws one row of fixed size: the panel background, the name and condition at left, and the label
 * at right. All three texts go through GameSettings' shared title font.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;

/**
 * One row of the reward list: the reward's name and condition at left, its label at right.
 */
class RewardItem extends Actor {
    private final String name;
    private final String condition;
    private final String label;

    RewardItem(Skin skin, LoginRewardScreen outer, int index, String name, String condition, String label) {
        super();
        this.name = name;
        this.condition = condition;
        this.label = label;
        // The drawing offsets below assume this 460x70 size.
        setSize(460, 70);
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // The background is inset 2 px at the top and bottom, leaving that much clear at each
        // edge.
        batch.draw(GameSettings.panelRegions[7], getX(), getY() + 2, getWidth(), getHeight() - 4);
        // The colour and size are set again for every row because the font's state is shared.
        GameSettings.setFontColor(1, 1, 1, 1);
        GameSettings.setFontSize(20);
        GameSettings.drawText(batch, name, getX() + 15, getY() + 55, 0, Align.left);
        GameSettings.setFontSize(16);
        GameSettings.drawText(batch, condition, getX() + 15, getY() + 25, 0, Align.left);
        // The label keeps the size 16 set for the condition and ends at x 445, 15 px in from the
        // right edge.
        GameSettings.drawText(batch, label, getX() + 445, getY() + 42, 0, Align.right);
    }
}
