/*
 * The static side keeps the diamonds and the daily login calendar in the "progress" Preferences.
 * load reads them and moves the calendar on by the days since the last claim. takeDiamonds changes
 * the balance and writes every static field back. Each instance is one run's state, which
 * GameCore.resetLoad builds afresh.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

import java.util.TimeZone;

/**
 * Statics: the daily login reward, saved in Preferences. An instance: the current run.
 */
public class GameProgress {
    static int diamonds;
    /** The calendar cell of today's reward, 0 to 7. */
    static int currentDay;
    /** Today's reward is not yet taken. */
    static boolean firstLogin;
    /** The bonus pack (item 12) is not yet bought. */
    static boolean canClaim = true;
    /** Day number of the last claim. */
    static int lastClaimDay = -1;

    boolean locked;
    boolean hasFirstItem;
    boolean hasSecondItem;
    /** Seconds of shield left after a revive. */
    float shieldTime;

    /** Today's day number, in local time. */
    static int today() {
        long now = System.currentTimeMillis();
        // Adding the zone offset before dividing by 86,400,000 ms makes the number change at local
        // midnight. At UTC+8, for example, 20:00 UTC already counts as the next day.
        return (int) ((now + TimeZone.getDefault().getOffset(now)) / 86400000L);
    }

    /**
     * A new day sets firstLogin. The day after a claim moves to the next cell (the last one stays);
     * a missed day starts again at the first.
     */
    static void load() {
        Preferences prefs = prefs();
        diamonds = prefs.getInteger("diamonds", 0);
        currentDay = prefs.getInteger("currentDay", 0);
        canClaim = prefs.getBoolean("canClaim", true);
        // The last claim day is stored under the key pendingAction.
        lastClaimDay = prefs.getInteger("pendingAction", -1);
        int today = today();
        firstLogin = lastClaimDay != today;
        // Claimed on day 100 and opened on day 101: cell 3 becomes 4 and cell 7 stays 7. Opened on
        // day 103, or with no claim saved (-1), it goes back to 0. Opened again on day 100, it is
        // unchanged.
        if (lastClaimDay == today - 1) {
            currentDay = Math.min(currentDay + 1, 7);
        } else if (lastClaimDay < today - 1) {
            currentDay = 0;
        }
    }

    /** Takes n away and saves; rewards come in negated. */
    static void takeDiamonds(int n) {
        diamonds -= n;
        // Every calendar field is written along with the balance, so this call also saves what
        // load worked out.
        prefs().putInteger("diamonds", diamonds).putInteger("currentDay", currentDay)
                .putBoolean("canClaim", canClaim).putInteger("pendingAction", lastClaimDay).flush();
    }

    static Preferences prefs() {
        return Gdx.app.getPreferences("progress");
    }

    void revive(boolean shield, float seconds) {
        shieldTime = shield ? seconds : 0;
    }
}
