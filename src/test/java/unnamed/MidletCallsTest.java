/*
 * Emulator tests of the MIDlet's calls: playing and stopping a sound, pausing and resuming,
 * opening the homepage, and leaving full-screen mode. Each test starts from a fresh MIDlet
 * launched by MidletHost.
 */
package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.gardelin.engine.framework.IUMidlet;
import com.gardelin.engine.framework.IUMidletBase;

import java.util.Vector;

import org.junit.Test;
import org.microemu.MIDletBridge;
import org.microemu.app.launcher.Launcher;
import org.microemu.app.ui.Message;

public class MidletCallsTest
        extends MidletHost
{
    /**
     * The sounds table is keyed by Byte, so lookups need an equal Byte.
     */
    private static final Byte	SOUND	= new Byte((byte) 0);

    @Test
    public void stopSoundStopsThePlayer() throws Exception
    {
	answerSound(-6, true);
	IUMidletBase.instance.playSound((byte) 0);
	assertTrue(GameEngine.gamePlay.sounds.containsKey(SOUND));
	IUMidletBase.instance.stopSound((byte) 0);
	assertTrue(GameEngine.gamePlay.sounds.isEmpty());
    }

    @Test
    public void pauseStopsTheSoundsAndResumeGoesOnWithTheSameGame() throws Exception
    {
	toGame();
	GameEngine game = GameEngine.gamePlay;
	IUMidletBase.instance.playSound((byte) 0);
	// pauseApp goes through MicroEmulator's MIDletAccess, as a device would call it, and must
	// close every sound.
	MIDletBridge.getMIDletAccess(IUMidletBase.instance).pauseApp();
	assertTrue(game.sounds.isEmpty());

	MIDletBridge.getMIDletAccess(IUMidletBase.instance).startApp();
	assertSame(game, GameEngine.gamePlay);
	// the loop goes on: the first-aid kit, moved to the player, is collected
	World.current.entities[0].position[2] = 0;
	waitFor(() -> game.player.firstAidKits == 1, 5000);
    }

    @Test
    public void openHomepageAsksForTheForumPageAndEnds() throws Exception
    {
	Vector requests = new Vector();
	Message.addListener((level, title, text, throwable) -> requests.addElement(text));
	IUMidletBase.instance.openHomepage();
	waitFor(() -> requests.toString().contains("http://forum.example/index.php?tid=120997"), 5000);
	// A null context shows that the MIDlet has ended.
	assertNull(MIDletBridge.getMIDletContext(IUMidletBase.instance));
	// the game ends once: a second exit would end the phone's launcher as well
	assertTrue(MIDletBridge.getCurrentMIDlet() instanceof Launcher);
    }

    @Test
    public void isFullScreenLeavesFullScreenMode()
    {
	// The height is read while the canvas is full screen, so a shorter canvas afterwards shows
	// that full-screen mode was left.
	int height = IUMidlet.launcher.getHeight();
	assertFalse(IUMidletBase.instance.isFullScreen());
	assertTrue(IUMidlet.launcher.getHeight() < height);
    }
}
