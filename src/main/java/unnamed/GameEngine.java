/*
 * Holds the running game as a static singleton, because the constructor stores each new instance
 * in gamePlay. While no screen is up, GameState's loop calls update with the frame's elapsed
 * milliseconds and calls paint to draw. update reads the key bits in GameState.flags to walk the
 * player and then runs each entity of World.current. Players started by subclasses stay in the
 * sounds table until releaseGame closes them.
 */
package unnamed;

import com.gardelin.engine.framework.IUMidlet;

import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.microedition.lcdui.Graphics;

/**
 * Base class of the game: it moves the player and updates the level's entities.
 */
public class GameEngine
{
    /** The running game. */
    static public GameEngine	gamePlay;

    /** 0: a pickup is collected for good. 1: it is hidden for 30 s and comes back. */
    static public int		mode;

    /** Position units the player walks each millisecond. */
    static private final float	WALK_SPEED	= 1.0F;

    public Player		player		= new Player();
    public boolean		fullScreen	= true;
    public Screen		pendingScreen;

    /** The state handed over by changeState. */
    public byte			state;

    /** The media players that play, by sound id. */
    protected Hashtable		sounds		= new Hashtable();

    /** Makes the new game the running one. */
    public GameEngine()
    {
	gamePlay = this;
    }

    static public GameEngine currentGame()
    {
	return gamePlay;
    }

    /**
     * Moves the player by the direction keys held and updates each entity of the level.
     *
     * @param msElapsed the number of milliseconds since the last update
     */
    public void update(int msElapsed)
    {
	// With WALK_SPEED 1.0, a 50 ms frame moves the player 50 units; holding up and down together
	// cancels out.
	float distance = WALK_SPEED * msElapsed;
	if ((GameState.flags & 4) != 0)
	    player.position[2] += distance;
	if ((GameState.flags & 8) != 0)
	    player.position[2] -= distance;
	if ((GameState.flags & 0x10) != 0)
	    player.position[0] -= distance;
	if ((GameState.flags & 0x20) != 0)
	    player.position[0] += distance;

	// World.current must be set, as loadLevel does, before the first update, or this line throws.
	Entity[] entities = World.current.entities;
	for (int i = 0; i < entities.length; ++i)
	    entities[i].update(this, msElapsed);
    }

    /**
     * Fills the view and draws the HUD over it.
     */
    public void paint(Graphics g)
    {
	g.setColor(0x303830);
	g.fillRect(0, 0, GameState.viewWidth, GameState.viewHeight);
	Hud.instance.paint(g);
    }

    /**
     * Applies fullScreen to the canvas and repaints it.
     */
    public void refreshScreen() throws IOException
    {
	IUMidlet.launcher.setFullScreenMode(fullScreen);
	IUMidlet.launcher.repaint();
    }

    public void changeState(byte state)
    {
	this.state = state;
    }

    /**
     * Stops and releases the sounds that play. The game itself stays loaded.
     */
    static public void releaseGame()
    {
	if (gamePlay == null)
	    return;
	// Each value is a MIDP media Player; closing it frees the device resource, and clearing the
	// table means a second call finds nothing to close.
	for (Enumeration e = gamePlay.sounds.elements(); e.hasMoreElements();)
	    ((javax.microedition.media.Player) e.nextElement()).close();
	gamePlay.sounds.clear();
    }
}
