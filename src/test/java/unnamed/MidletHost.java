/*
 * Base of the emulator tests. Before each test it starts the MIDlet headless with in-memory record
 * stores and waits until the launcher canvas is shown; after each test it exits the MIDlet. The
 * helpers drive the start-up screens by calling the canvas's key methods directly and poll with
 * waitFor, so the loop thread sees each key for at least one frame.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import com.gardelin.engine.framework.IUMidlet;
import com.gardelin.engine.framework.IUMidletBase;
import com.gardelin.game.framework.IGFps3DMidlet;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.microemu.app.Headless;

/**
 * Runs IGFps3DMidlet in MicroEmulator's in-process host for each test, and presses its keys.
 */
public abstract class MidletHost
{
    @Before
    public void startMidlet() throws Exception
    {
	Headless.main(new String[] { "--rms", "memory", "--appclassloader", "system", IGFps3DMidlet.class.getName() });
	waitFor(() -> IUMidlet.launcher != null && IUMidlet.launcher.isShown(), 10000);
    }

    @After
    public void exitMidlet()
    {
	IUMidletBase.instance.exit();
    }

    static void waitFor(BooleanSupplier condition, long ms) throws InterruptedException
    {
	long end = System.currentTimeMillis() + ms;
	while (!condition.getAsBoolean())
	{
	    // The test fails with "timed out" instead of looping forever; the check runs only after a
	    // false poll, so a condition that is already true passes even when ms is 0.
	    assertTrue("timed out", System.currentTimeMillis() < end);
	    Thread.sleep(5);
	}
    }

    static void press(int keyCode)
    {
	IUMidlet.launcher.keyPressed(keyCode);
	IUMidlet.launcher.keyReleased(keyCode);
    }

    /** Holds the key on the sound question until the splash takes the answer. */
    static void answerSound(int keyCode, boolean soundOn) throws InterruptedException
    {
	// soundOn starts as the opposite answer, so waitFor can tell when the splash has taken the
	// key.
	IUMidletBase.soundOn = !soundOn;
	IUMidlet.launcher.keyPressed(keyCode);
	waitFor(() -> IUMidletBase.soundOn == soundOn, 5000);
	IUMidlet.launcher.keyReleased(keyCode);
    }

    /** Answers the sound question, leaves the go screen and waits for the story. */
    static void toStory(int answerKey, boolean soundOn) throws InterruptedException
    {
	answerSound(answerKey, soundOn);
	Thread.sleep(300);
	press(-7);
	waitFor(() -> GameState.currentScreen instanceof StoryScreen, 5000);
    }

    /** Holds the right soft key on the story until the game runs. */
    static void toGame() throws InterruptedException
    {
	toStory(-6, true);
	World.current = null;
	IUMidlet.launcher.keyPressed(-7);
	waitFor(() -> GameState.currentScreen == null && World.current != null, 5000);
	IUMidlet.launcher.keyReleased(-7);
    }
}
