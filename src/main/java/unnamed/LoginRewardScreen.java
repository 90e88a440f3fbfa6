/*
 * Login screen that also hosts the daily-login reward calendar and a scrolling reward list. show()
 * builds the main and popup stages with sliding background actors; once GameSettings.loaded is
 * set, BackgroundActor2 calls update() each frame, which adds the start and reward buttons and on
 * its tenth call may open the calendar through showPanel. panelStage is shared by the calendar and
 * the reward list, and panelOpen decides whether it, rather than mainStage, is drawn and fed
 * touches. render() also runs a one-time initialisation across its first frames and applies
 * GameSettings.pendingAction, whose case 12 pays out every day's diamonds at once.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.InputProcessor;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.ParticleEffectPool;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Interpolation;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ImageButton;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Scaling;
import com.badlogic.gdx.utils.viewport.ScalingViewport;

public class LoginRewardScreen implements InputProcessor, Screen {
    /**
     * Rebuilt on every show(); holds the background actors and the start and reward buttons.
     */
    private Stage mainStage;
    private Actor backgroundActor;
    /**
     * Set in show(); while true, popupStage is acted, drawn and given touches ahead of the other
     * stages.
     */
    private boolean popupActive = false;
    public GameCore game;
    public Stage popupStage;
    public Stage panelStage;
    float dialogScale;

    /**
     * Five textures from loadAssets: 0 and 4 are drawn by BackgroundActor2, 1 by BackImageActor
     * and 2 by FireEffectActor, and show() sizes actors from 1 and 2.
     */
    Texture[] backgroundTextures;
    /**
     * Reloaded by each showPanel call; indexes 0–3 feed CalendarActor's cells and 4–5 the claim
     * button's normal and pressed images.
     */
    Texture[] panelTextures;
    ImageButton leftButton;
    ImageButton rightButton;
    /**
     * While true, render acts and draws panelStage and touches go to it instead of mainStage.
     */
    boolean panelOpen = false;
    /**
     * -1 until the first frame ends, 0 when initialisation is due, 1 while it runs and 2 once
     * running.
     */
    int state = -1;
    /**
     * Seconds taken by the slide-in actions of the bars, buttons and titles.
     */
    float animDuration = 0.2f;
    boolean canClick = true;
    /**
     * Makes update() add the start and reward buttons only once.
     */
    boolean buttonsAdded = false;
    private Table rewardTable;
    private ScrollPane rewardScroll;
    /**
     * 粒子效果
     */
    ParticleEffect fireEffect;
    ParticleEffectPool fireEffectPool;
    ParticleEffect birdEffect;
    ParticleEffectPool birdEffectPool;
    /**
     * Positioned and drawn each frame by FireEffectActor.
     */
    ParticleEffectPool.PooledEffect fireInstance;
    ParticleEffectPool.PooledEffect birdInstance;
    /**
     * Accumulates the frame delta in render and picks the looping idle animation frame in
     * BackgroundActor2.
     */
    float stateTime;

    /**
     * Assets load here, before show(), because show() reads the sizes of backgroundTextures 1 and
     * 2.
     */
    public LoginRewardScreen(GameCore game) {
        this.game = game;
        loadAssets();
    }

    /**
     * Opens the daily-reward calendar on panelStage for any mode other than 1; mode 1 instead
     * calls onCz(12). The calendar gets a close button, a claim arrow when the bonus is unlocked
     * and a bottom claim button, each carrying the mode.
     */
    void showPanel(int mode) {
        if (mode != 1) {
            panelOpen = true;
            panelTime = 0;
            // panelStage is created lazily and shared with showRewardPanel, so an existing one is
            // cleared of the reward list before the calendar is added.
            if (panelStage == null)
                panelStage = new Stage(new ScalingViewport(
                        Scaling.stretch, GameSettings.screenWidth, GameSettings.screenHeight));
            else {
                panelStage.clear();
            }
            // A fresh array of six textures, rew0 to rew5, is loaded on each call.
            panelTextures = new Texture[6];
            for (int i = 0; i < panelTextures.length; i++) {
                panelTextures[i] = new Texture(Gdx.files.internal("res/start/rew" + i + ".png"));
            }
            panelStage.addActor(new CalendarActor(this, mode));
            leftButton = new ImageButton(new TextureRegionDrawable(GameSettings.closeRegion),
                    new TextureRegionDrawable(GameSettings.closeRegion));
            leftButton.setPosition(50, GameSettings.screenHeight - 195);
            // DayClickListener decides whether closing moves on to the mode 1 path or just hides
            // the panel.
            leftButton.addListener(new DayClickListener(this, mode));
            panelStage.addActor(leftButton);
            rightButton = new ImageButton(new TextureRegionDrawable(GameSettings.nextRegion),
                    new TextureRegionDrawable(GameSettings.nextRegion));
            rightButton.setPosition(GameSettings.screenWidth - 80, GameSettings.screenHeight - 195);
            rightButton.addListener(new ClaimListener(this, mode));
            // The left close button is always added; the right arrow only when the bonus is
            // unlocked.
            if (GameSettings.isBonusUnlocked()) {
                panelStage.addActor(rightButton);
            }
            PressButton closeButton;
            // With mode 0 or the bonus unlocked the button uses panel textures 4 and 5; otherwise
            // UI regions 20 and 22, placed 15 px further right.
            if (mode == 0 || GameSettings.isBonusUnlocked()) {
                closeButton = new PressButton(new TextureRegion(panelTextures[4]),
                        new TextureRegion(panelTextures[5]));
                closeButton.setPosition(GameSettings.screenWidth / 2 - panelTextures[4].getWidth() / 2,
                        GameSettings.screenHeight - 700);
            } else {
                closeButton = new PressButton(
                        new TextureRegion(GameSettings.uiRegions[20]), new TextureRegion(GameSettings.uiRegions[22]));
                closeButton.setPosition(GameSettings.screenWidth / 2 - panelTextures[4].getWidth() / 2 + 15,
                        GameSettings.screenHeight - 700);
            }
            // Both the arrow and this button use ClaimListener, which in mode 0 pays
            // rewardAmounts[currentDay].
            closeButton.addListener(new ClaimListener(this, mode));
            panelStage.addActor(closeButton);
            GameSettings.placeAt(GameSettings.screenWidth / 2, GameSettings.screenHeight - 700
                    + panelTextures[4].getHeight() / 2 + 10, panelStage);
        } else {
            GameCore.instance.onCz(12);
        }
    }

    /**
     * Adds a BottomBarActor that starts one bar height below the screen and bounces up to y 0 over
     * animDuration.
     */
    private void slideInBar(boolean showExtra) {
        Actor bar = new BottomBarActor(this, showExtra);
        bar.setY(-GameSettings.uiRegions[11].getRegionHeight());
        bar.addAction(Actions.moveTo(0, 0, animDuration, Interpolation.bounceOut));
        panelStage.addActor(bar);
    }

    private void loadAssets() {
        backgroundTextures = new Texture[5];
        backgroundTextures[0] = new Texture(Gdx.files.internal("res/map/mapback.jpg"));
        backgroundTextures[1] = new Texture(Gdx.files.internal("res/start/back1.png"));
        backgroundTextures[2] = new Texture(Gdx.files.internal("res/start/back2.png"));
        backgroundTextures[3] = new Texture(Gdx.files.internal("res/start/back3.png"));
        backgroundTextures[4] = new Texture(Gdx.files.internal("res/start/back4.png"));

        fireEffect = new ParticleEffect();
        fireEffect.load(Gdx.files.internal("res/eff/fm"), Gdx.files.internal("res/eff"));
        // Each pool starts with capacity 5 and keeps at most 10 free effects; one instance of each
        // is taken at once.
        fireEffectPool = new ParticleEffectPool(fireEffect, 5, 10);
        fireInstance = fireEffectPool.obtain();

        birdEffect = new ParticleEffect();
        birdEffect.load(Gdx.files.internal("res/eff/feijtou"), Gdx.files.internal("res/eff"));
        birdEffectPool = new ParticleEffectPool(birdEffect, 5, 10);
        birdInstance = birdEffectPool.obtain();
    }

    /**
     * Fills panelStage with the scrolling reward list: background, bottom bar, back button, title
     * images and diamond counter slide into place, and each row of the configured reward table
     * becomes a RewardItem. The scroll pane and table are kept and reused across calls.
     */
    final void showRewardPanel() {
        if (rewardScroll == null) {
            rewardScroll = new ScrollPane(null, GameSettings.skin);
        }
        if (panelStage == null)
            panelStage = new Stage(new ScalingViewport(
                    Scaling.stretch, GameSettings.screenWidth, GameSettings.screenHeight));
        // Clearing removes any calendar left by showPanel.
        panelStage.clear();
        //背景图
        Image bg = new Image(GameSettings.sprites[0]);
        bg.setPosition(0, 0);
        panelStage.addActor(bg);
        //底
        slideInBar(false);
        //固定按钮
        ImageButton backButton = new ImageButton(new TextureRegionDrawable(GameSettings.uiRegions[12]),
                new TextureRegionDrawable(GameSettings.uiRegions[13]));
        backButton.setPosition(GameSettings.screenWidth - GameSettings.uiRegions[12].getRegionWidth(), 0);
        backButton.addListener(new ClosePanelListener(this));
        // Moving the button below the screen after positioning it lets moveTo bring it up to y 0
        // with a bounce.
        backButton.setY(-GameSettings.uiRegions[12].getRegionHeight());
        backButton.addAction(Actions.moveTo(backButton.getX(), 0, animDuration, Interpolation.bounceOut));
        panelStage.addActor(backButton);
        //顶
        Image title = new Image(GameSettings.sprites[10]);
        title.setPosition(0, GameSettings.screenHeight);
        // Both title images start at the top edge and drop into place, 52 and 59 px below it.
        title.addAction(Actions.moveTo(0, GameSettings.screenHeight - 52, animDuration, Interpolation.bounceOut));
        panelStage.addActor(title);
        Image title2 = new Image(GameSettings.icons[4]);
        title2.setPosition(0, GameSettings.screenHeight);
        title2.addAction(Actions.moveTo(0, GameSettings.screenHeight - 59, animDuration, Interpolation.bounceOut));
        panelStage.addActor(title2);
        //钻石
        Actor diamondCount = new DiamondCountActor(this);
        diamondCount.setPosition(GameSettings.screenWidth - 120, GameSettings.screenHeight);
        // No interpolation is given, so the counter slides down 50 px linearly.
        diamondCount.addAction(Actions.moveTo(diamondCount.getX(), GameSettings.screenHeight - 50, animDuration));
        panelStage.addActor(diamondCount);
        //奖励列表
        if (rewardTable == null) {
            rewardTable = new Table(GameSettings.skin);
        } else {
            rewardTable.clear();
        }

        // Row i supplies columns 0 and 1 to RewardItem and column 2 as the diamond figure in its
        // label.
        for (int i = 0; i < AppConfig.settings.rewards.table.length; i++) {
            rewardTable.add(new RewardItem(null, this, i, AppConfig.settings.rewards.table[i][0],
                    AppConfig.settings.rewards.table[i][1], "奖励" + AppConfig.settings.rewards.table[i][2] + "钻石"));
            rewardTable.row();
        }
        rewardTable.left().top();
        rewardTable.layout();

        if (rewardScroll != null) {
            // The list returns to its top each time it is shown.
            rewardScroll.setScrollPercentY(0);
            rewardScroll.updateVisualScroll();
            rewardScroll.setWidget(rewardTable);
        }
        // With a screenHeight of 800, for instance, the pane spans y 80 to 745, just under where
        // the title strip settles at y 748.
        rewardScroll.setPosition(10, 80);
        rewardScroll.setSize(GameSettings.screenWidth, GameSettings.screenHeight - 135);
        panelStage.addActor(rewardScroll);
        // panelOpen makes render draw panelStage and routes touches there until ClosePanelListener
        // or the Back key clears it.
        panelOpen = true;
    }

    /**
     * Counts update() calls since the buttons were added.
     */
    int updateCount = 0;

    /**
     * The first call adds the start and reward buttons: start slides in from the left, reward from
     * the right edge. Every call then advances updateCount.
     */
    public void update() {
        if (!buttonsAdded) {
            updateCount = 0;
            buttonsAdded = true;
            ImageButton startButton = new ImageButton(new TextureRegionDrawable(
                    GameSettings.uiRegions[0]), new TextureRegionDrawable(GameSettings.uiRegions[1]));
            startButton.setPosition(GameSettings.screenWidth / 2 - GameSettings.uiRegions[0].getRegionWidth() / 2, 125);
            startButton.addListener(new StartButtonListener2(this));
            // The start button begins off the left edge and slides in; the reward button below it
            // begins at the right edge.
            startButton.setX(-GameSettings.uiRegions[0].getRegionHeight());
            startButton.addAction(Actions.moveTo(GameSettings.screenWidth / 2 -
                    GameSettings.uiRegions[0].getRegionWidth() / 2, startButton.getY(), animDuration
                    , Interpolation.bounceOut));
            mainStage.addActor(startButton);
            ImageButton rewardButton = new ImageButton(new TextureRegionDrawable(
                    GameSettings.uiRegions[4]), new TextureRegionDrawable(GameSettings.uiRegions[5]));
            rewardButton.setPosition(GameSettings.screenWidth / 2 - GameSettings.uiRegions[0].getRegionWidth() / 2, 40);
            rewardButton.addListener(new OpenRewardListener(this));
            rewardButton.setX(GameSettings.screenWidth);
            rewardButton.addAction(Actions.moveTo(GameSettings.screenWidth / 2 -
                    GameSettings.uiRegions[2].getRegionWidth() / 2, rewardButton.getY(), animDuration
                    , Interpolation.bounceOut));
            mainStage.addActor(rewardButton);
        }
        ++updateCount;
        // updateCount is 1 after the first call, so this runs once, on the tenth call. A first
        // login opens the calendar; otherwise a claimable reward takes the mode 1 path if the
        // bonus is unlocked or showCount exceeds 1.
        if (updateCount == 10) {
            if (GameProgress.firstLogin) {
                showPanel(0);
            } else {
                if (GameProgress.canClaim) {
                    if (GameSettings.isBonusUnlocked()) {
                        showPanel(1);
                    } else if (GameSettings.showCount > 1) {
                        showPanel(1);
                    }
                }
            }
        }


    }

    /**
     * Runs after each frame's drawing and consumes GameSettings.pendingAction; code 12 claims the
     * whole reward set at once.
     */
    public void handlePendingAction() {
        // A negative value means nothing is pending; any other value, handled or not, is reset to
        // -1 so it runs at most once.
        if (GameSettings.pendingAction >= 0) {
            switch (GameSettings.pendingAction) {
                case 12:
                    int diamond = 0;
                    // Sums all eight amounts: 150+160+170+180+200+225+250+275 = 1610, so
                    // takeDiamonds receives -1610.
                    for (int rewardAmount : rewardAmounts) {
                        diamond += rewardAmount;
                    }
                    panelOpen = false;
                    // Recording the claim day and clearing canClaim stops the canClaim tests in
                    // update() and the listeners from taking the mode 1 path again.
                    GameProgress.lastClaimDay = GameProgress.today();
                    GameProgress.canClaim = false;
                    GameProgress.takeDiamonds(-diamond);
                    // panelOpen is cleared once more on the next touchUp while the popup is
                    // active.
                    pendingClose = true;
                    break;
            }
            GameSettings.pendingAction = -1;
        }

    }

    @Override
    public void dispose() {
        // Each resource is null-checked because the stages exist only after show() and panelStage
        // and panelTextures only after a panel was opened.
        if (mainStage != null) mainStage.dispose();
        if (popupStage != null) popupStage.dispose();
        if (panelStage != null) panelStage.dispose();
        if (panelTextures != null) {
            for (int i = 0; i < panelTextures.length; i++) {
                panelTextures[i].dispose();
            }
        }
        if (backgroundTextures != null) {
            for (int i = 0; i < backgroundTextures.length; i++) {
                backgroundTextures[i].dispose();
            }
        }

        if (fireInstance != null) {
            fireInstance.dispose();
        }

        if (fireEffect != null) {
            fireEffect.dispose();
        }
        if (fireEffectPool != null) {
            // Pools are cleared after the instances and source effects are disposed.
            fireEffectPool.clear();
        }
        if (birdInstance != null) {
            birdInstance.dispose();
        }
        if (birdEffect != null) {
            birdEffect.dispose();
        }
        if (birdEffectPool != null) {
            birdEffectPool.clear();
        }
    }

    @Override
    public void hide() {

    }

    @Override
    public boolean keyDown(int keycode) {
        return false;
    }

    @Override
    public boolean keyTyped(char character) {
        return false;
    }

    @Override
    public boolean keyUp(int keycode) {
        // Back closes an open panel first; with none open it calls onExit and then onUp(0). false
        // is returned in every case.
        if (keycode == Input.Keys.BACK) {
            if (panelOpen) {
                panelOpen = false;
            } else {
                GameCore.instance.onExit();
                GameCore.instance.onUp(0);
            }
        }
        return false;
    }

    @Override
    public boolean mouseMoved(int screenX, int screenY) {
        return false;
    }

    @Override
    public void pause() {

    }

    @Override
    public void render(float delta) {
        // The first frame draws with state -1 and only at its end sets 0, so asset loading and
        // onInit run on the second frame and GameSettings.update on every later one.
        if (state == 0) {
            state = 1;
            if (GameSettings.uiRegions == null) {
                GameSettings.loadAssets();
            }
            GameCore.instance.onInit();
            state = 2; // 标记为运行中
        } else if (state == 2) {
            GameSettings.update();
        }
        stateTime += Gdx.graphics.getDeltaTime();
        Gdx.gl.glClearColor(0, 0, 0, 0);
        Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
        // mainStage draws before it acts, while panelStage and popupStage act first.
        mainStage.draw();
        mainStage.act();

        // Only an open panel stage is drawn above the main stage, and the popup above both.
        if (panelOpen) {
            panelStage.act();
            panelStage.draw();
        }
        if (popupActive) {
            popupStage.act();
            popupStage.draw();
        }
        if (state < 0) {
            state = 0;
        }
        // Pending actions are applied after every stage has drawn this frame.
        handlePendingAction();
    }

    @Override
    public void resize(int width, int height) {

    }

    @Override
    public void resume() {

    }

    @Override
    public boolean scrolled(float amountX, float amountY) {
        return false;
    }

    /**
     * showCount grows on every show(); update() and the listeners compare against it. Main and
     * popup stages are rebuilt each time, the old ones disposed, and input is routed here last.
     */
    @Override
    public void show() {
        GameSettings.showCount++;
        popupActive = true;
        if (mainStage != null) mainStage.dispose();
        if (popupStage != null) popupStage.dispose();
        mainStage = new Stage(new ScalingViewport(
                Scaling.stretch, GameSettings.screenWidth, GameSettings.screenHeight));
        popupStage = new Stage(new ScalingViewport(
                Scaling.stretch, GameSettings.screenWidth, GameSettings.screenHeight));
        dialogScale = 0.8f;
        backgroundActor = new BackgroundActor2(this);
        mainStage.addActor(backgroundActor);

        Actor fireActor = new FireEffectActor(this);
        fireActor.setSize(backgroundTextures[2].getWidth(), backgroundTextures[2].getHeight());
        // The fire actor starts at the top edge and bounces down over 0.5 s until its top is 68 px
        // below the screen top.
        fireActor.setPosition(GameSettings.screenWidth / 2 - backgroundTextures[2].getWidth() / 2,
                GameSettings.screenHeight);
        fireActor.addAction(Actions.moveTo(fireActor.getX(),
                GameSettings.screenHeight - backgroundTextures[2].getHeight() - 68, 0.5f, Interpolation.bounceOut));
        mainStage.addActor(fireActor);

        Actor backImage = new BackImageActor(this);
        backImage.setSize(backgroundTextures[1].getWidth(), backgroundTextures[1].getHeight());
        // The image starts at the top-right corner at half scale; the sequence first moves it to
        // centred x and y 100 in 0.2 s, and only then scales it to full size over 0.5 s.
        backImage.setPosition(GameSettings.screenWidth, GameSettings.screenHeight);
        backImage.setScale(0.5f);
        backImage.addAction(Actions.sequence(
                Actions.moveTo(GameSettings.screenWidth / 2 - backgroundTextures[1].getWidth() / 2, 100,
                        0.2f, Interpolation.bounceOut),
                Actions.scaleTo(1f, 1f, 0.5f)
        ));
        mainStage.addActor(backImage);
        // This screen receives raw input and forwards it to the stages itself in the touch
        // methods.
        Gdx.input.setInputProcessor(this);
    }

    @Override
    public boolean touchDown(int screenX, int screenY, int pointer, int button) {
        // When popupActive, a blocked game gets no stage touches; otherwise popupStage gets the
        // touch first, then exactly one of panelStage or mainStage depending on panelOpen.
        if (popupActive) {
            if (game.isBlocked()) {
                return false;
            }
            popupStage.touchDown(screenX, screenY, pointer, button);
        }
        if (panelOpen) {
            panelStage.touchDown(screenX, screenY, pointer, button);
        } else {
            mainStage.touchDown(screenX, screenY, pointer, button);
        }
        return false;
    }

    @Override
    public boolean touchDragged(int screenX, int screenY, int pointer) {
        // Drags follow the same routing without the blocked check.
        if (popupActive) {
            popupStage.touchDragged(screenX, screenY, pointer);
        }
        if (panelOpen) {
            panelStage.touchDragged(screenX, screenY, pointer);
        } else {
            mainStage.touchDragged(screenX, screenY, pointer);
        }
        return false;
    }

    @Override
    public boolean touchUp(int screenX, int screenY, int pointer, int button) {
        // Releases are ignored until GameSettings.loaded is set.
        if (GameSettings.loaded) {
            if (popupActive) {
                // A close requested by pending action 12 is applied on this release.
                if (pendingClose) {
                    pendingClose = false;
                    panelOpen = false;
                }
                // A blocked game closes its overlay and swallows the release, so no stage sees it.
                if (game.isBlocked()) {
                    game.closeOverlay();
                    return false;
                }
                popupStage.touchUp(screenX, screenY, pointer, button);
            }
            if (panelOpen) {
                panelStage.touchUp(screenX, screenY, pointer, button);
            } else {
                mainStage.touchUp(screenX, screenY, pointer, button);
            }
        }
        return false;
    }

    /**
     * Diamonds per day index 0–7: CalendarActor shows entry i in cell i, ClaimListener pays the
     * entry for currentDay, and pending action 12 pays their sum.
     */
    int[] rewardAmounts = {150, 160, 170, 180,
            200, 225, 250, 275};

    /**
     * Reset to 0 by showPanel; counted up and parked at -1 by CalendarActor in mode 1.
     */
    float panelTime = 0;
    /**
     * Set by pending action 12 and consumed by the next touchUp while the popup is active.
     */
    boolean pendingClose = false;
}
