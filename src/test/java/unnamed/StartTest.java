/*
 * Tests of the sound question on the splash. Yes turns sound on, the go screen then waits for the
 * right soft key, and playSound stores a player. No turns sound off, so playSound stores nothing.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StartTest
        extends MidletHost
{
    @Test
    public void yesTurnsSoundOnAndTheGoScreenWaitsForAKey() throws Exception
    {
	answerSound(-6, true);
	assertEquals(Config.variant, GameEngine.gamePlay.state);
	// Half a second with no key pressed must leave the splash up.
	Thread.sleep(500);
	assertTrue("the go screen waits", GameState.currentScreen instanceof SplashScreen);
	press(-7);
	waitFor(() -> !(GameState.currentScreen instanceof SplashScreen), 5000);

	((GamePlay) GameEngine.gamePlay).playSound((byte) 0);
	assertTrue(GameEngine.gamePlay.sounds.containsKey(new Byte((byte) 0)));
    }

    @Test
    public void noTurnsSoundOff() throws Exception
    {
	answerSound(-7, false);
	((GamePlay) GameEngine.gamePlay).playSound((byte) 0);
	assertTrue(GameEngine.gamePlay.sounds.isEmpty());
    }
}
