/*
 * Sets up the batch and the shared assets, loads the saved progress and data, then shows
 * LoginRewardScreen. Each frame renders the current screen first; then, while overlay is non-null,
 * it dims the whole screen and prints the hint centred on top. Screens reach the game through the
 * static instance set in the constructor. The report methods forward to the static statistics
 * service, which must be set before the first report because each one dereferences it.
 */
package unnamed;

import com.badlogic.gdx.Game;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.utils.Align;
import com.feihu.zj.game.IStatisticsService;

/**
 * The game: opens the title screen and hands the game's reports to the platform's service. It
 * draws the hint overlay over any screen until a release closes it.
 */
public class GameCore extends Game {
    static GameCore instance;
    /**
     * Null until setStatisticsService runs.
     */
    static IStatisticsService statisticsService;

    /** 1 shows the title screen's idle animation after loading too. */
    int mode = 0;
    /** The current run. */
    GameProgress progress = new GameProgress();
    /** The hint shown over the screen; null when none. */
    String overlay;
    SpriteBatch batch;

    public GameCore() {
        instance = this;
    }

    public static void setStatisticsService(IStatisticsService service) {
        statisticsService = service;
    }

    @Override
    public void create() {
        batch = new SpriteBatch();
        // Game coordinates are a fixed 480x800 with y up, whatever the size of the device.
        batch.getProjectionMatrix().setToOrtho2D(0, 0, GameSettings.screenWidth, GameSettings.screenHeight);
        GameSettings.loadAssets();
        // The saved diamonds, calendar and items are loaded before the first screen is built, so
        // that screen sees them.
        GameProgress.load();
        GameData.load();
        setScreen(new LoginRewardScreen(this));
    }

    @Override
    public void render() {
        // The screen draws first so the hint covers it.
        super.render();
        if (overlay != null) {
            batch.begin();
            // The background region drawn tinted black at 0.6 alpha darkens everything beneath it.
            batch.setColor(0, 0, 0, 0.6f);
            batch.draw(GameSettings.background, 0, 0, GameSettings.screenWidth, GameSettings.screenHeight);
            batch.setColor(Color.WHITE);
            GameSettings.setTint(Color.WHITE);
            GameSettings.setFontSize(20);
            // A width of 0 with centre alignment centres the text on the point (240, 400).
            GameSettings.drawText(batch, overlay, GameSettings.screenWidth / 2, GameSettings.screenHeight / 2,
                    0, Align.center);
            batch.end();
        }
    }

    boolean isBlocked() {
        return overlay != null;
    }

    void closeOverlay() {
        overlay = null;
    }

    /** Starts the current level afresh; its loading makes the new run. */
    void restart() {
        setScreen(new GameScreen(this, GameSettings.level));
    }

    /** Clears the run before a level loads. */
    void resetLoad() {
        progress = new GameProgress();
        // A new run holds each item only if at least one is saved; a count of 0 gives false.
        progress.hasFirstItem = GameData.shieldCount > 0;
        progress.hasSecondItem = GameData.reviveCount > 0;
    }

    void onInit() {
        statisticsService.onInit();
    }

    void onCz(int itemId) {
        statisticsService.onCz(itemId);
    }

    void onExit() {
        statisticsService.onExit();
    }

    void onUp(int type) {
        statisticsService.onUp(type);
    }

    void onLevel(boolean isBoss, int type, int level) {
        statisticsService.onLevel(isBoss, type, level);
    }

    void onPurchase(String item, int count, double price) {
        statisticsService.onPurchase(item, count, price);
    }
}
