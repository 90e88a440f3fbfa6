/*
 * Checks the title screen, a LoginRewardScreen, and the daily reward state kept in static
 * GameProgress fields and in GameProgress.prefs() under currentDay and pendingAction. open() takes
 * the screen right after createGame, so the calendar opens on its own at the tenth frame.
 * openTaken() clears firstLogin first, which keeps the calendar shut. Taps at fixed points, BACK
 * key presses and showPanel calls drive the panels, and the pay, ad and analytics stub log lines
 * are counted with logged to show what was offered or started.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Input;
import com.badlogic.gdx.Preferences;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.skymobi.pay.sdk.normal.zimon.EpsEntry;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

/** The title screen: calendar, bonus pack, reward list, back key and start button. */
public class TitleScreenTest extends GameRun {
    /**
     * This is the first screen, taken right after createGame.
     */
    LoginRewardScreen screen;

    void open() {
        createGame();
        screen = (LoginRewardScreen) core.getScreen();
    }

    /** The title screen after its first frames, with today's reward already taken. */
    void openTaken() {
        open();
        // Cleared before any frame so the calendar does not open. Eight frames stay below its
        // tenth-frame trigger.
        GameProgress.firstLogin = false;
        frames(8);
    }

    @Test
    public void opensWithEffectAndButtonsAndInitsOnce() {
        openTaken();
        idle();
        frames(10);
        idle();
        // After extra frames and idles, init is still logged once, so the title's setup does not
        // repeat.
        assertTrue(screen.buttonsAdded);
        assertTrue(screen.fireInstance.getEmitters().first().getActiveCount() > 0);
        assertEquals(1, logged("TalkingDataGA", "init"));
    }

    @Test
    public void calendarOpensOnTheTenthFrameAndClaimsTodaysDiamonds() {
        open();
        // After nine frames the calendar is still shut, and the tenth frame opens it.
        frames(9);
        assertFalse(screen.panelOpen);
        frames(1);
        assertTrue(screen.panelOpen);
        // Claiming at (240,130) adds 150 diamonds, closes the panel, clears firstLogin and saves
        // today's day number under pendingAction. Pay point 12 is logged once as well.
        tap(240, 130);
        assertEquals(150, GameProgress.diamonds);
        assertFalse(screen.panelOpen);
        assertFalse(GameProgress.firstLogin);
        assertEquals(GameProgress.today(), GameProgress.prefs().getInteger("pendingAction"));
        assertEquals(1, logged("EpsEntry", "payPointNum=12&"));
    }

    @Test
    public void calendarCloseOffersTheBonusWhileClaimableElseCloses() {
        open();
        frames(10);
        // While canClaim is true, the close tap offers the bonus (pay point 12) and the panel
        // stays open. Once canClaim is false, the same tap closes it.
        tap(72, 627);
        assertEquals(1, logged("EpsEntry", "payPointNum=12&"));
        assertTrue(screen.panelOpen);
        GameProgress.canClaim = false;
        tap(72, 627);
        assertFalse(screen.panelOpen);
    }

    @Test
    public void savedDaysMoveOnOrStartAgain() {
        createGame();
        int today = GameProgress.today();
        Preferences prefs = GameProgress.prefs();
        // Traced through load(): day 2 last claimed yesterday becomes 3 and claimable. Day 7 stays
        // 7. Claimed today keeps 7 with firstLogin false. Last claimed two days ago starts again
        // at 0.
        prefs.putInteger("currentDay", 2).putInteger("pendingAction", today - 1).flush();
        GameProgress.load();
        assertEquals(3, GameProgress.currentDay);
        assertTrue(GameProgress.firstLogin);
        prefs.putInteger("currentDay", 7).flush();
        GameProgress.load();
        assertEquals(7, GameProgress.currentDay);
        prefs.putInteger("pendingAction", today).flush();
        GameProgress.load();
        assertEquals(7, GameProgress.currentDay);
        assertFalse(GameProgress.firstLogin);
        prefs.putInteger("pendingAction", today - 2).flush();
        GameProgress.load();
        assertEquals(0, GameProgress.currentDay);
    }

    @Test
    public void bonusPackAddsAllDaysOnceWhenPaid() {
        openTaken();
        // Unpaid, the bonus offer logs pay point 12 but adds no diamonds and keeps canClaim.
        screen.showPanel(1);
        idle();
        frames(2);
        assertEquals(1, logged("EpsEntry", "payPointNum=12&"));
        assertEquals(0, GameProgress.diamonds);
        assertTrue(GameProgress.canClaim);
        EpsEntry.answerPaid(true);
        screen.showPanel(1);
        idle();
        frames(3);
        // Paid, it adds 1610 diamonds and clears canClaim, so it can be bought only once.
        assertEquals(1610, GameProgress.diamonds);
        assertFalse(GameProgress.canClaim);
    }

    @Test
    public void rewardListShowsEachEntryClosesAndReopensAtTheTop() {
        openTaken();
        tap(240, 70);
        assertTrue(screen.panelOpen);
        ScrollPane list = null;
        boolean diamondCount = false;
        // The reward list's panel must hold the scroll pane and a DiamondCountActor. The pane's
        // table has one child per rewards.table row.
        for (Actor actor : screen.panelStage.getActors()) {
            if (actor instanceof ScrollPane) list = (ScrollPane) actor;
            diamondCount |= actor instanceof DiamondCountActor;
        }
        assertTrue(diamondCount);
        assertEquals(AppConfig.settings.rewards.table.length, ((Table) list.getActor()).getChildren().size);
        frames(8);
        // The list is scrolled to its bottom, closed at (430,30) and reopened. It must then start
        // back at the top, at 0.
        list.setScrollPercentY(1);
        assertTrue(list.getScrollPercentY() > 0);
        tap(430, 30);
        assertFalse(screen.panelOpen);
        tap(240, 70);
        assertEquals(0, list.getScrollPercentY(), 0);
    }

    @Test
    public void backClosesThePanelElseAsksToExitWithAnAd() {
        open();
        frames(10);
        // The first BACK only closes the open calendar and shows no dialog. The second BACK shows
        // the exit dialog and logs one spot ad.
        screen.keyUp(Input.Keys.BACK);
        idle();
        assertFalse(screen.panelOpen);
        assertNull(ShadowAlertDialog.getLatestDialog());
        screen.keyUp(Input.Keys.BACK);
        idle();
        assertTrue(ShadowAlertDialog.getLatestDialog().isShowing());
        assertEquals(1, logged("EpsEntry", "showSpotAdv"));
    }

    @Test
    public void startButtonOpensLevelZero() {
        openTaken();
        // The start button at (240,160) switches to a GameScreen at level 0.
        tap(240, 160);
        assertTrue(core.getScreen() instanceof GameScreen);
        assertEquals(0, GameSettings.level);
    }
}
