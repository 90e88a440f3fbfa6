package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class TitleScreenTest extends GameRun {
    @Test
    public void opens() {
        createGame();
        frames(30);
        LoginRewardScreen screen = (LoginRewardScreen) core.getScreen();
        assertTrue(screen.buttonsAdded);
        assertTrue(screen.panelOpen);
    }
}
