/*
 * Keeps static counts of shields and revives, the sound switch and the first tutorial step in the
 * "data" Preferences. load must run before these values reflect the saved state. save writes all
 * four together and flushes at once.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The player's items and options, saved in Preferences.
 */
class GameData {
    static int shieldCount;
    static int reviveCount;
    static boolean sfxOn = true;
    /** Tutorial step per hint; 0 shows the first hint on level 0, 1 the second. */
    static int[] tutorialFlags = new int[1];

    static void load() {
        Preferences prefs = prefs();
        shieldCount = prefs.getInteger("shieldCount", 0);
        reviveCount = prefs.getInteger("reviveCount", 0);
        sfxOn = prefs.getBoolean("sfxOn", true);
        // Only the first tutorial step is kept, under the key tutorial0.
        tutorialFlags[0] = prefs.getInteger("tutorial0", 0);
    }

    static void save() {
        prefs().putInteger("shieldCount", shieldCount).putInteger("reviveCount", reviveCount)
                .putBoolean("sfxOn", sfxOn).putInteger("tutorial0", tutorialFlags[0]).flush();
    }

    /** Saves the counts after n items of a kind were used. */
    static void spend(int kind, int n) {
        save();
    }

    static Preferences prefs() {
        return Gdx.app.getPreferences("data");
    }
}
