/*
 * Wraps two texture regions as drawables for ImageButton's up and down images, so the button swaps
 * its art while pressed without a separate style.
 */
package unnamed;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;

/**
 * A button that shows up while released and down while pressed.
 */
class PressButton extends ImageButton {
    PressButton(TextureRegion up, TextureRegion down) {
        super(new TextureRegionDrawable(up), new TextureRegionDrawable(down));
    }
}
