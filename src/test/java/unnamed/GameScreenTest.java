/*
 * Drives the game screen through the GameRun harness. load() starts the game from the title's
 * start button and runs enough frames for loading to end, and play() goes on from there into a
 * running level. Tests then tap fixed screen points and check GameScreen fields, static GameData
 * and GameSettings values, saved preferences and the stub log lines counted with logged. The
 * EpsEntry stub answers every payment unpaid until answerPaid(true), so a shop test first checks
 * that nothing is granted and then pays. Static values such as GameData.shieldCount or
 * tutorialFlags are set between steps to choose the branch the next tap takes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.skymobi.pay.sdk.normal.zimon.EpsEntry;

import org.junit.Test;

/** The game screen: loading, menu, shop pages and the run's bar. */
public class GameScreenTest extends GameRun {
    /**
     * The test compares core.overlay with this text exactly, so any change to the game's hint text
     * must be copied here.
     */
    static final String FIRST_HINT = "基础教学：按住屏幕，移动手指来\n操控飞机。";

    /** Opens the game screen from the title's start button and lets it load. */
    GameScreen load() {
        createGame();
        // This is cleared before the title's first frames so the calendar, which opens on the
        // tenth frame, stays shut. Eight frames keep below that, so the tap at (240,160) reaches
        // the start button.
        GameProgress.firstLogin = false;
        frames(8);
        tap(240, 160);
        // A hundred frames let loading run all its steps, up to loadStep 100, before the screen is
        // read.
        frames(100);
        return (GameScreen) core.getScreen();
    }

    /** The run started from the menu, the hint closed first. */
    GameScreen play() {
        GameScreen game = load();
        tap(240, 400);
        tap(240, 235);
        frames(1);
        return game;
    }

    @Test
    public void loadingRunsEachStepOnceThenShowsTheHintThatBlocksTouches() {
        GameScreen game = load();
        GameProgress run = core.progress;
        // These are five frames beyond load(). loadStep must still be 100 and core.progress the
        // same object, which shows that finished loading steps do not run again.
        frames(5);
        assertEquals(100, game.loadStep);
        assertFalse(game.loadingActor.hasParent());
        assertSame(run, core.progress);
        assertTrue(game.showMenu);
        assertSame(GameApp.instance.menu, game.regions);
        assertEquals(FIRST_HINT, core.overlay);
        tap(240, 235);
        assertNull(core.overlay);
        assertEquals(0, game.state);

        // Marking the first hint as seen makes the restarted game show the shield hint instead of
        // FIRST_HINT.
        GameData.tutorialFlags[0] = 1;
        // Restart must leave the count of managed shader programs unchanged, so the rebuilt screen
        // adds no programs.
        int shaders = ShaderProgram.getNumManagedShaderPrograms();
        core.restart();
        assertEquals(shaders, ShaderProgram.getNumManagedShaderPrograms());
        frames(100);
        assertEquals("开启护盾后，你就是无敌的，可以\n撞死敌人！", core.overlay);
        assertNotSame(run, core.progress);
        core.closeOverlay();
        ((GameScreen) core.getScreen()).startLevel(1);
        frames(100);
        assertNull(core.overlay);
    }

    @Test
    public void startPlaysInModeOneOrTwoWithAnItemAndReportsTheLevel() {
        GameScreen game = play();
        assertFalse(game.showMenu);
        assertEquals(2, game.state);
        assertEquals(1, GameSettings.runMode);
        // The start is reported once, as mission normal0, through the TDGAMission stub.
        assertEquals(1, logged("TDGAMission", "onBegin normal0"));
        // Owning a shield makes the next start use runMode 2 instead of 1.
        GameData.shieldCount = 1;
        core.restart();
        frames(100);
        tap(240, 400);
        tap(240, 235);
        assertEquals(2, GameSettings.runMode);
    }

    @Test
    public void shopPagesBuyTheirItemsOnlyWhenPaidAndCanBeLeft() {
        GameScreen game = load();
        tap(240, 400);
        // Each row holds a page tab's x (all tabs are at y 90) and the payPointNum that the page's
        // buy tap at (140,152) must log exactly once. The tap at (340,152) then closes the page
        // and goes back to the menu.
        int[][] pages = {{85, 7}, {240, 8}, {395, 12}};
        for (int[] page : pages) {
            tap(page[0], 90);
            assertTrue(game.menuOpen);
            tap(140, 152);
            assertEquals(1, logged("EpsEntry", "payPointNum=" + page[1] + "&"));
            tap(340, 152);
            assertFalse(game.menuOpen);
            assertTrue(game.showMenu);
        }
        frames(2);
        // The stub answered every buy unpaid, so no shield was granted.
        assertEquals(0, GameData.shieldCount);
        // From here each buy is answered paid, so the pages at 85 and 240 each grant ITEM_COUNT.
        // The revive count is also written to preferences.
        EpsEntry.answerPaid(true);
        tap(85, 90);
        tap(140, 152);
        frames(1);
        tap(340, 152);
        tap(240, 90);
        tap(140, 152);
        frames(2);
        assertEquals(GameScreen.ITEM_COUNT, GameData.shieldCount);
        assertEquals(GameScreen.ITEM_COUNT, GameData.reviveCount);
        assertEquals(GameScreen.ITEM_COUNT, GameData.prefs().getInteger("reviveCount"));
    }

    @Test
    public void reviveUsesOneAndSavesElseOpensPageEight() {
        GameScreen game = play();
        // With one revive, the tap uses it: the count drops to 0, the shield runs for 6 seconds,
        // and 0 is saved. The default of -1 proves that the key was written.
        GameData.reviveCount = 1;
        tap(85, 50);
        assertEquals(0, GameData.reviveCount);
        assertEquals(6f, core.progress.shieldTime, 0);
        assertEquals(0, GameData.prefs().getInteger("reviveCount", -1));
        // With none left, the same tap opens a shop page and the count stays at 0 rather than
        // going below it.
        tap(85, 50);
        assertTrue(game.menuOpen);
        assertEquals(0, GameData.reviveCount);
    }

    @Test
    public void shieldRestartUsesOneElseOpensPageSeven() {
        GameScreen game = play();
        // With no shield, the restart tap opens a page and keeps the same screen. (340,152) closes
        // it.
        tap(240, 50);
        assertTrue(game.menuOpen);
        assertSame(game, core.getScreen());
        tap(340, 152);
        // With one shield, the tap uses it, and a new screen replaces this one.
        GameData.shieldCount = 1;
        tap(240, 50);
        assertEquals(0, GameData.shieldCount);
        assertNotSame(game, core.getScreen());
    }

    @Test
    public void nextLevelStartsOnAReleaseInsideOnly() {
        GameScreen game = play();
        // The press is on the button, but the release is 75 pixels to its right, so no new screen
        // starts.
        game.touchDown(395, 750, 0, 0);
        game.touchUp(470, 750, 0, 0);
        assertSame(game, core.getScreen());
        tap(395, 50);
        assertNotSame(game, core.getScreen());
        // A full tap on the button moves GameSettings.level from 0 to 1.
        assertEquals(1, GameSettings.level);
    }

    @Test
    public void barAndPageButtonsClearTouchingFromItemThirteenOn() {
        GameScreen game = play();
        tap(240, 400);
        // The tap in the play area leaves touching set after its release, and each bar button
        // clears it. The button at (395,747) also logs pay point 1.
        assertTrue(game.touching);
        tap(80, 747);
        assertFalse(game.touching);
        tap(240, 400);
        tap(395, 747);
        assertFalse(game.touching);
        assertEquals(1, logged("EpsEntry", "payPointNum=1&"));
        tap(85, 50);
        tap(140, 152);
        // A buy tap inside the page leaves touching set. The page's close at (340,152) then ends
        // with menuOpen and showMenu both false, back in the run.
        assertTrue(game.touching);
        assertEquals(1, logged("EpsEntry", "payPointNum=8&"));
        tap(340, 152);
        assertFalse(game.menuOpen);
        assertFalse(game.showMenu);
    }
}
