/*
 * Static state shared by all screens: the fixed 480x800 size, the art, sounds and fonts that
 * loadAssets reads from res/, the item prices, and the two-step hand-over of purchases. The
 * platform writes shopItemId, update copies it into pendingAction on the render thread, and the
 * shown screen consumes it from there. The text helpers draw with titleFont, whose scale and
 * colour are shared, so each caller sets them before drawing; drawBadge alone uses font.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Animation;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.BitmapFont;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.ScrollPane;
import com.badlogic.gdx.scenes.scene2d.ui.Skin;
import com.badlogic.gdx.utils.Align;

/**
 * Screen size, the shared art and fonts, item prices and the hand-over of bought items. The art
 * arrays hold only the indices that the screens draw.
 */
public class GameSettings {
    public static final int screenWidth = 480;
    public static final int screenHeight = 800;
    /** Loading lasts 100 frames, so at most 20 loading bars; side by side they span the screen. */
    static final int barWidth = screenWidth / 20;
    static final int barHeight = 8;
    /** Pixel size of the bitmap font; setFontSize scales from it. */
    static final float FONT_SIZE = 24f;
    /** Price in yuan of items 0 to 14. */
    static final int[] prices = {2, 2, 2, 4, 4, 6, 6, 2, 2, 4, 6, 8, 10, 2, 6};

    public static int memoryLevel;
    static int showCount;
    /**
     * The level the current GameScreen plays, set by its constructor and by startLevel.
     */
    static int level;
    /**
     * True only once loadAssets has finished.
     */
    static boolean loaded;
    /** An item the platform reports as bought; -1 when empty. */
    public static volatile int shopItemId = -1;
    /** The bought item that the shown screen handles next; -1 when empty. */
    static int pendingAction = -1;
    /** How the current run starts: 1 plain, 2 with an item held. */
    static int runMode;

    /**
     * The arrays made by load are sparse: only the listed indices are filled, and the others are
     * null.
     */
    static TextureRegion[] uiRegions;
    static TextureRegion[] sprites;
    static TextureRegion[] icons;
    static TextureRegion[] images;
    static TextureRegion[] numbers;
    static TextureRegion[] panelRegions;
    static TextureRegion closeRegion;
    static TextureRegion nextRegion;
    static TextureRegion pointer;
    static TextureRegion background;
    static Animation<TextureRegion> idleAnimation;
    static Sound[] sounds;
    static BitmapFont font;
    static BitmapFont titleFont;
    static Skin skin;

    static void loadAssets() {
        // uiRegions has 23 slots, of which 10 are filled.
        uiRegions = load("ui", 0, 1, 2, 4, 5, 11, 12, 13, 20, 22);
        sprites = load("sprite", 0, 9, 10, 11, 14);
        icons = load("icon", 4, 7, 12, 15);
        images = load("image", 0);
        numbers = load("number", 9);
        panelRegions = load("panel", 7);
        closeRegion = region("ui/close");
        nextRegion = region("ui/next");
        pointer = region("ui/pointer");
        background = region("map/background");
        // Two frames, shown for 0.25 s each.
        idleAnimation = new Animation<>(0.25f, load("idle", 0, 1));
        // Only slot 3 is filled, so playSound needs index 3.
        sounds = new Sound[4];
        sounds[3] = Gdx.audio.newSound(Gdx.files.internal("res/sound/3.wav"));
        font = new BitmapFont(Gdx.files.internal("res/font/font.fnt"));
        // A second font from the same file, so scaling and colouring titleFont leave font as it
        // was loaded.
        titleFont = new BitmapFont(Gdx.files.internal("res/font/font.fnt"));
        skin = new Skin();
        // The skin holds only a default scroll pane style, under the name "default".
        skin.add("default", new ScrollPane.ScrollPaneStyle());
        // It is set last, so it turns true only after every asset above has loaded.
        loaded = true;
    }

    /** res/dir/i.png for each used index, in an array sized to the highest one. */
    static TextureRegion[] load(String dir, int... used) {
        // The length is the last index plus one, so the indices must be listed in ascending order.
        // ("icon", 4, 7, 12, 15) makes 16 slots with 4 of them filled. An empty list throws
        // ArrayIndexOutOfBoundsException.
        TextureRegion[] regions = new TextureRegion[used[used.length - 1] + 1];
        for (int i : used) {
            regions[i] = region(dir + "/" + i);
        }
        return regions;
    }

    static TextureRegion region(String name) {
        // Each call makes a new Texture, so a file loaded twice becomes two textures.
        return new TextureRegion(new Texture(Gdx.files.internal("res/" + name + ".png")));
    }

    public static int getPrice(int itemId) {
        // Ids outside 0 to 14 throw ArrayIndexOutOfBoundsException.
        return prices[itemId];
    }

    static boolean isBonusUnlocked() {
        return AppConfig.settings.bonusUnlocked;
    }

    static boolean isPortrait() {
        // With the fixed 480x800 size this is always true.
        return screenHeight > screenWidth;
    }

    /** Hands a bought item over to the screen shown. */
    static void update() {
        // Copying and clearing passes each id on once, and a newer id replaces one that has not
        // yet been handled.
        if (shopItemId >= 0) {
            pendingAction = shopItemId;
            shopItemId = -1;
        }
    }

    static void startMode(int mode) {
        runMode = mode;
    }

    static void playSound(int index) {
        sounds[index].play();
    }

    static void setupBatch(Batch batch) {
        batch.setColor(Color.WHITE);
    }

    static void setFontSize(float size) {
        // A size of 20 gives a scale of 20 / 24, about 0.83 of the font's own size.
        titleFont.getData().setScale(size / FONT_SIZE);
    }

    static void setFontColor(float r, float g, float b, float a) {
        titleFont.setColor(r, g, b, a);
    }

    /**
     * Same as setFontColor: it changes the text colour, not the batch tint.
     */
    static void setColor(float r, float g, float b, float a) {
        setFontColor(r, g, b, a);
    }

    static void setTint(Color color) {
        titleFont.setColor(color);
    }

    static void drawText(Batch batch, String text, float x, float y) {
        titleFont.draw(batch, text, x, y);
    }

    static void drawText(Batch batch, String text, float x, float y, float width, int align) {
        // wrap false keeps the text on one line. With a width of 0, centre or right alignment puts
        // the text's middle or end at x.
        titleFont.draw(batch, text, x, y, width, align, false);
    }

    /** Writes item n's price. */
    static void drawBadge(Batch batch, int n, float x, float y) {
        // This uses font, so the size and colour set through the helpers don't apply; item 7 reads
        // "2元".
        font.draw(batch, getPrice(n) + "元", x, y, 0, Align.left, false);
    }

    static void drawIcon(Batch batch, int n, float x, float y) {
        batch.draw(icons[n], x, y);
    }

    /** Puts the pointer centred at (x, y); it takes no touches, so what it points at still does. */
    static void placeAt(float x, float y, Stage stage) {
        Image image = new Image(pointer);
        // Centring subtracts half the region's size, so a 40x40 pointer placed at (100, 200) sits
        // at (80, 180).
        image.setPosition(x - pointer.getRegionWidth() / 2f, y - pointer.getRegionHeight() / 2f);
        image.setTouchable(Touchable.disabled);
        stage.addActor(image);
    }
}
