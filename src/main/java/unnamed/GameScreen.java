/*
 * show builds two stages stretched to 480x800 and starts the loading actor; reset, once loading
 * reaches it, builds the menu and the run's bar. Each frame takes over any bought item, shows
 * either the menu or the bar, draws the main stage, draws the page stage on top while a page is
 * open, and then grants purchases. The screen itself receives input: a shown hint swallows presses
 * and closes on release, an open page takes the touches, and otherwise the main stage does. Hiding
 * disposes both stages, because a restart or the next level builds a new screen.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

/**
 * Screen that is also its own input processor. The loading actor runs first and shows the menu
 * at step 90. The start button starts the run, whose bar holds the revive, shield restart and next
 * level buttons. A shop page (an ItemPanel) opens over either and takes the touches while open.
 */
public class GameScreen implements InputProcessor, Screen {
    /** Shields or revives that one bought item adds. */
    static final int ITEM_COUNT = 3;

    final GameCore core;
    Stage mainStage;
    Stage pageStage;
    LoadingActor loadingActor;
    /** The shop pages' art. */
    TextureRegion[] regions;
    Group menu;
    Group bar;
    int loadStep = 0;
    /**
     * This counts the frames rendered while the loading actor is still attached.
     */
    int loadBars = 0;
    /** 2 while the run plays. */
    int state = 0;
    /**
     * True when the menu shows rather than the run's bar; it also decides where a shop page
     * returns to.
     */
    boolean showMenu = false;
    /** A shop page is open. */
    boolean menuOpen = false;
    /** A finger steers on the play field; set by a press while the run plays. */
    boolean touching = false;

    GameScreen(GameCore core, int level) {
        this.core = core;
        // The level is kept in GameSettings.level, where restart reads it to rebuild this screen.
        GameSettings.level = level;
    }

    @Override
    public void show() {
        // Both stages stretch a 480x800 world over the device, so touches map straight to game
        // units.
        mainStage = new Stage(new ScalingViewport(
                Scaling.stretch, GameSettings.screenWidth, GameSettings.screenHeight));
        pageStage = new Stage(new ScalingViewport(
                Scaling.stretch, GameSettings.screenWidth, GameSettings.screenHeight));
        loadingActor = new LoadingActor(this);
        mainStage.addActor(loadingActor);
        // The screen, not a stage, gets input, so it can pick which stage receives each touch.
        Gdx.input.setInputProcessor(this);
    }

    /** Shows the menu and builds the run's bar, hidden until the run starts. */
    void reset() {
        regions = GameApp.instance.menu;
        menu = new Group();
        menu.addActor(new BackgroundActor(this));
        // The start button's x of 160 is the screen centre less 80; the row below sits at x 20,
        // 175 and 330, 155 apart.
        addButton(menu, 11, GameSettings.screenWidth / 2 - 80, 200, new StartButtonListener(this));
        addButton(menu, 7, 20, 60, new Screen7TouchListener(this));
        addButton(menu, 8, 175, 60, new Screen8TouchListener(this));
        addButton(menu, 12, 330, 60, new ScreenChangeListener(this));
        bar = new Group();
        addButton(bar, 9, 20, 20, new CountedReviveListener(this));
        addButton(bar, 10, 175, 20, new CountedActionListener(this));
        addButton(bar, 13, 330, 20, new NextLevelListener(this));
        // Arts 2 and 3 sit 85 below the top, at y 715, in the left corner and at x 330.
        addButton(bar, 2, 0, GameSettings.screenHeight - 85, new BoundsResetListener(this));
        addButton(bar, 3, 330, GameSettings.screenHeight - 85, new ChoiceTouchListener(this, 13));
        // The bar is added after the menu, so where the two overlap the bar draws on top and is
        // hit first.
        mainStage.addActor(menu);
        mainStage.addActor(bar);
        showMenu = true;
    }

    private void addButton(Group group, int art, float x, float y, InputListener listener) {
        // GameApp.loadAssets must have run, and art must be one of the indices it loaded.
        Image button = new Image(GameApp.instance.buttons[art]);
        button.setPosition(x, y);
        button.addListener(listener);
        group.addActor(button);
    }

    /** State 2 starts the run and reports the level begun. */
    void setState(int state) {
        this.state = state;
        if (state == 2) {
            // Only entering 2 reports: setState(2) on level 3 calls onLevel(false, 0, 3).
            core.onLevel(false, 0, GameSettings.level);
        }
    }

    void startLevel(int level) {
        GameSettings.level = level;
        // restart reads the level just set and shows a new GameScreen, and hiding this one
        // disposes its stages.
        core.restart();
    }

    /** Opens shop page n, with its buy button and a button back to where it was opened. */
    void changeScreen(int n) {
        // Clearing first leaves only one page open at a time.
        pageStage.clear();
        Actor panel = new ItemPanel(this, n);
        panel.setPosition(40, 200);
        pageStage.addActor(panel);
        addButton(pageStage.getRoot(), 4, 60, 120, new OptionTouchListener(this, n));
        // The back button returns to region 0 when the page was opened from the menu, and to
        // region 1 otherwise.
        addButton(pageStage.getRoot(), 0, 260, 120, new RegionTapListener(this, showMenu ? 0 : 1));
        menuOpen = true;
    }

    /** Buys item n; handlePendingAction grants it once the platform reports it paid. */
    void selectItem(int n) {
        // This only reports the purchase; nothing is granted until a bought id comes back through
        // GameSettings.
        core.onCz(n);
    }

    /** Closes any page and shows region 0, the menu, or region 1, the run. */
    void selectRegion(int index) {
        menuOpen = false;
        showMenu = index == 0;
    }

    void showHint(String text) {
        core.overlay = text;
    }

    /** A bought item 7 adds shields and 8 revives; other items stay pending. */
    void handlePendingAction() {
        int item = GameSettings.pendingAction;
        // Other items stay in pendingAction for other code, and a newer purchase that update hands
        // over replaces them.
        if (item == 7 || item == 8) {
            if (item == 7) {
                GameData.shieldCount += ITEM_COUNT;
            } else {
                GameData.reviveCount += ITEM_COUNT;
            }
            GameData.save();
            // Item 7 adds 3 shields, saves them and reports ("item7", 3, 2.0), because prices[7]
            // is 2.
            core.onPurchase("item" + item, ITEM_COUNT, GameSettings.getPrice(item));
            // Clearing makes each purchase grant once.
            GameSettings.pendingAction = -1;
        }
    }

    @Override
    public void render(float delta) {
        // A purchase the platform reported is moved into pendingAction before this frame uses it.
        GameSettings.update();
        if (loadingActor.hasParent()) {
            loadBars++;
        }
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // menu and bar exist only after reset; until then only the loading actor shows.
        if (menu != null) {
            menu.setVisible(showMenu);
            // The bar shows only while the run plays and the menu is hidden.
            bar.setVisible(state == 2 && !showMenu);
        }
        mainStage.act();
        mainStage.draw();
        // While no page is open, the page stage neither acts nor draws, so its actors stand still.
        if (menuOpen) {
            pageStage.act();
            pageStage.draw();
        }
        // This runs every frame, so a purchase is granted whatever state the screen is in.
        handlePendingAction();
    }

    /** While a hint shows, a press is dropped and the release closes the hint. */
    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        if (core.isBlocked()) {
            return false;
        }
        if (menuOpen) {
            pageStage.touchDown(screenX, screenY, pointer, button);
        } else {
            // A press on an open page leaves touching unchanged; only a press on the main stage
            // sets it.
            touching = state == 2;
            mainStage.touchDown(screenX, screenY, pointer, button);
        }
        return false;
    }

    /**
     * Unlike presses and releases, drags are passed on even while a hint shows.
     */
    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        (menuOpen ? pageStage : mainStage).touchDragged(screenX, screenY, pointer);
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        if (core.isBlocked()) {
            // The release that closes a hint reaches no stage, so it never completes a button
            // click.
            core.closeOverlay();
            return false;
        }
        (menuOpen ? pageStage : mainStage).touchUp(screenX, screenY, pointer, button);
        return false;
    }

    @Override
    public void dispose() {
        // The stages are null until show runs.
        if (mainStage != null) mainStage.dispose();
        if (pageStage != null) pageStage.dispose();
    }

    /** A restart or the next level makes a new screen, so this one's stages go when it hides. */
    @Override
    public void hide() {
        dispose();
    }

    @Override
    public void pause() {
    }

    @Override
    public void resume() {
    }

    @Override
    public void resize(int width, int height) {
    }

    /**
     * Keys, mouse moves and scrolls are all ignored.
     */
    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }
}
