/*
 * Base for the Android tests. Before each test it starts AndroidLauncher through Robolectric and
 * keeps the controller, the activity and the GameCore that start-up made; after each test it sets
 * the pay SDK back to unpaid. The game itself runs only when a test calls createGame, which swaps
 * libGDX's globals for headless ones before create. The helpers render frames, count log lines and
 * feed touches straight to the shown screen.
 */
package unnamed;

import com.badlogic.gdx.ApplicationAdapter;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.backends.headless.HeadlessApplication;
import com.badlogic.gdx.backends.headless.HeadlessApplicationConfiguration;
import com.badlogic.gdx.backends.headless.mock.graphics.MockGraphics;
import com.feihu.zj.game.IStatisticsService;
import com.fh.zj.android.AndroidLauncher;
import com.fh.zj.android.ShadowAndroidGraphics;
import com.skymobi.pay.sdk.normal.zimon.EpsEntry;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import gl.GL20StandIn;

/**
 * Starts the app as Android does (Robolectric, from the manifest), then runs the GameCore that
 * AndroidLauncher made frame by frame in libGDX's headless backend, with the GL stand-in and a
 * fixed 1/30 s frame on a 480x800 screen. Touches go to the shown screen's own InputProcessor.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAndroidGraphics.class, instrumentedPackages = "com.badlogic.gdx.backends.android")
public abstract class GameRun {
    protected ActivityController<AndroidLauncher> controller;
    protected AndroidLauncher launcher;
    protected GameCore core;

    @Before
    public void startApp() {
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
        // GameCore's constructor stored itself in instance while the launcher was being set up.
        core = GameCore.instance;
    }

    @After
    public void unpaid() {
        // The answer is static, so without this it would carry into the next test.
        EpsEntry.answerPaid(false);
    }

    /**
     * Runs GameCore.create() in the headless backend. Gdx.app stays the launcher, so the game saves
     * to the activity's preferences, which Robolectric clears between tests.
     */
    protected void createGame() {
        HeadlessApplicationConfiguration config = new HeadlessApplicationConfiguration();
        // A negative rate keeps the headless loop from rendering by itself, so render runs only
        // when frames calls it.
        config.updatesPerSecond = -1;
        // The empty listener only brings the backend up, and the globals it sets are overwritten
        // next.
        new HeadlessApplication(new ApplicationAdapter() {
        }, config);
        // The launcher is put back after the headless app replaced Gdx.app.
        Gdx.app = launcher;
        Gdx.graphics = new MockGraphics() {
            @Override
            public float getDeltaTime() {
                // A fixed delta makes every frame advance the game by the same time.
                return 1 / 30f;
            }

            @Override
            public int getWidth() {
                return GameSettings.screenWidth;
            }

            @Override
            public int getHeight() {
                return GameSettings.screenHeight;
            }
        };
        Gdx.gl = Gdx.gl20 = GL20StandIn.create();
        // Statics outlive a test in the same JVM, so the purchase hand-over and showCount start
        // clean.
        GameSettings.shopItemId = -1;
        GameSettings.pendingAction = -1;
        GameSettings.showCount = 0;
        core.create();
    }

    protected void frames(int count) {
        for (int i = 0; i < count; i++) {
            core.render();
        }
    }

    protected static IStatisticsService gameService() {
        return GameCore.statisticsService;
    }

    /** How many lines were logged under tag that hold text. */
    protected static long logged(String tag, String text) {
        // This tests containment, not equality, so an empty text counts every line under the tag.
        return ShadowLog.getLogsForTag(tag).stream().filter(line -> line.msg.contains(text)).count();
    }

    protected static void idle() {
        ShadowLooper.idleMainLooper();
    }

    /** A press and release at (x, y) of the 480x800 game, y up; then Android's queued messages run. */
    protected void tap(float x, float y) {
        InputProcessor screen = (InputProcessor) core.getScreen();
        // Screen coordinates have y pointing down, so the y is taken from 800: tap(240, 200)
        // presses at (240, 600). The release goes to the same point as the press.
        screen.touchDown((int) x, (int) (GameSettings.screenHeight - y), 0, 0);
        screen.touchUp((int) x, (int) (GameSettings.screenHeight - y), 0, 0);
        // Messages that the touch posted, such as a pay request, run before the test goes on.
        idle();
    }
}
