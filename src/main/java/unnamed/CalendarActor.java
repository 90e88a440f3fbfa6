/*
 * Draws the login-reward calendar: a centred panel with two rows of four cells for day indexes
 * 0–7. Past days show a check texture, the current day a highlighted frame, and the current and
 * later days their diamond amount from rewardAmounts. Cell x comes from the column alone, 92 px
 * apart from x 56, so column 2 sits at x 240.
 */
package unnamed;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.utils.Align;

class CalendarActor extends Actor {
    private final int mode;

    CalendarActor(LoginRewardScreen outer, int mode) {
        super();
        this.outer = outer;
        this.mode = mode;
    }

    final LoginRewardScreen outer;

    @Override
    public void draw(Batch batch, float parentAlpha) {
        // In mode 1, panelTime counts up by the frame delta and, once past 2 seconds, parks at -1,
        // which fails the >= 0 test and stops the count until showPanel resets it to 0.
        if (mode == 1 && outer.panelTime >= 0) {
            outer.panelTime += Gdx.graphics.getDeltaTime();
            if (outer.panelTime > 2) {
                outer.panelTime = -1;
            }
        }
        GameSettings.setupBatch(batch);
        // Subtracting half the region's width and height centres the panel on the screen.
        batch.draw(GameSettings.panelRegions[7], GameSettings.screenWidth / 2 -
                GameSettings.panelRegions[7].getRegionWidth() / 2,
                GameSettings.screenHeight / 2 - GameSettings.panelRegions[7].getRegionHeight() / 2);
        for (int i = 0; i < 4; i++) {
            // Texture 2 frames the current day and texture 1 every other day; currentDay is
            // 0-based, so the first day is index 0.
            batch.draw(outer.panelTextures[GameProgress.currentDay == i ? 2 : 1]
                    , i * 92 + 56, GameSettings.screenHeight - 325);
            batch.draw(outer.panelTextures[0], i * 92 + 60, GameSettings.screenHeight - 300);
            // Days before currentDay count as claimed. With currentDay 5, every first-row cell and
            // the first second-row cell show the check, and index 5 is highlighted with its amount
            // 225.
            if (GameProgress.currentDay > i) {
                batch.draw(outer.panelTextures[3], i * 92 + 70, GameSettings.screenHeight - 320);
            } else {
                GameSettings.setFontSize(16f);
                GameSettings.drawText(batch, "" + outer.rewardAmounts[i] + "钻石",
                        i * 92 + 70 + 30, GameSettings.screenHeight - 320 + 16, 0,
                        Align.center);
            }
            // The current day's label sits 3 px higher than the others.
            GameSettings.drawText(batch, "第" + (i + 1) + "天", i * 92 + 102,
                    GameSettings.screenHeight - 200 - (GameProgress.currentDay == i ? 0 : 3), 0,
                    Align.center);
        }
        for (int i = 0; i < 4; i++) {
            batch.draw(outer.panelTextures[GameProgress.currentDay == i + 4 ? 2 : 1]
                    , i * 92 + 56, GameSettings.screenHeight - 475);
            batch.draw(outer.panelTextures[0], i * 92 + 60, GameSettings.screenHeight - 450);
            if (GameProgress.currentDay > i + 4) {
                batch.draw(outer.panelTextures[3], i * 92 + 70, GameSettings.screenHeight - 470);
            } else {
                GameSettings.setFontSize(16f);
                GameSettings.drawText(batch, "" + outer.rewardAmounts[i + 4] + "钻石",
                        i * 92 + 70 + 30, GameSettings.screenHeight - 470 + 16, 0,
                        Align.center);
            }
            // The last cell, index 7, gets a fixed label for every later day instead of a day
            // number.
            GameSettings.drawText(batch, i + 5 == 8 ? "以后每天" : "第" + (i + 5) + "天", i * 92 + 102,
                    GameSettings.screenHeight - 350 - (GameProgress.currentDay == i + 4 ? 0 : 3), 0,
                    Align.center);
            GameSettings.setFontColor(0.2901961f, 0.92156863f, 1f, 1);
            GameSettings.setFontSize(14);
            GameSettings.titleFont.setColor(Color.ORANGE);
            GameSettings.drawText(batch, "欢迎来到暴走雷霆的世界！\n连续登录天数越多，奖励越丰厚呦！", 70,
                    300, 0, Align.left);
            GameSettings.titleFont.setColor(Color.GREEN);
            GameSettings.drawText(batch, "提示：连续登录奖励将于每日凌晨0时刷新！", 70,
                    255, 0, Align.left);
            GameSettings.titleFont.setColor(Color.WHITE);
            // Mode 0 shows icon 15 and every other mode icon 12, at the same spot.
            if (mode == 0)
                GameSettings.drawIcon(batch, 15, getX() + 368, 50);
            else
                GameSettings.drawIcon(batch, 12, getX() + 368, 50);
        }

    }

}
