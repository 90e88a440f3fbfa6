/*
 * Loads the button art, the looping music and the shop pages' art into one shared instance, each
 * only on first use: a non-null array makes later calls skip the work.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.graphics.g2d.TextureRegion;

/**
 * The game screen's art and music, loaded by its loading steps.
 */
class GameApp {
    static final GameApp instance = new GameApp();

    TextureRegion[] buttons;
    /** The shop pages' art. */
    TextureRegion[] menu;
    Music music;

    void loadAssets() {
        if (buttons == null) {
            // The array has slots up to index 13; slots 1, 5 and 6 stay null.
            buttons = GameSettings.load("button", 0, 2, 3, 4, 7, 8, 9, 10, 11, 12, 13);
            // The music is created and set to loop here but not started.
            music = Gdx.audio.newMusic(Gdx.files.internal("res/sound/music.wav"));
            music.setLooping(true);
        }
    }

    void loadMenu() {
        if (menu == null) {
            menu = GameSettings.load("menu", 0, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11, 12, 13);
        }
    }
}
