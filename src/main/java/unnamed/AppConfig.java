/*
 * Holds one shared instance of the settings that ship with the game. It keeps a flag for the bonus
 * pack's calendar button and a reward table whose rows hold the name, the condition and the
 * diamond count as text.
 */
package unnamed;

/**
 * Settings that ship with the game.
 */
class AppConfig {
    static final AppConfig settings = new AppConfig();

    /** Shows the bonus pack's own button on the calendar. */
    boolean bonusUnlocked = false;
    final Rewards rewards = new Rewards();

    /**
     * There are twelve rows, one for each of levels 1 to 12, and the diamond column is text, so
     * level 10's reward reads "600" and must be parsed to use as a number.
     */
    static class Rewards {
        /** Rows of {name, condition, diamonds}. */
        final String[][] table = {
                {"第1关", "通过第1关", "100"},
                {"第2关", "通过第2关", "150"},
                {"第3关", "通过第3关", "200"},
                {"第4关", "通过第4关", "250"},
                {"第5关", "通过第5关", "300"},
                {"第6关", "通过第6关", "350"},
                {"第7关", "通过第7关", "400"},
                {"第8关", "通过第8关", "450"},
                {"第9关", "通过第9关", "500"},
                {"第10关", "通过第10关", "600"},
                {"第11关", "通过第11关", "700"},
                {"第12关", "通过第12关", "800"},
        };
    }
}
