/*
 * Concrete game: init sets up the HUD, loadLevel swaps in a new World and puts the player back at
 * the origin, and items counts the inventory by id. playSound keeps one media player per sound id
 * in the inherited sounds table, so stopSound and releaseGame can close it.
 */
package unnamed;

import com.gardelin.engine.framework.IUMidletBase;

import javax.microedition.media.Manager;

/**
 * The game: its HUD, levels, inventory and sounds.
 */
public final class GamePlay
        extends GameEngine
{
    /** Counts of the items with ids 0 to 15. */
    private int[]	items	= new int[16];

    /** Sets up the HUD. */
    public void init()
    {
	Hud.instance = new Hud();
    }

    /** Makes the level's world and puts the player at its start. */
    public void loadLevel(int level)
    {
	World.current = new World(level);
	player.position = new float[3];
    }

    public void addItem(int id, int count)
    {
	// id must be 0 to 15, or the array access throws ArrayIndexOutOfBoundsException.
	items[id] += count;
    }

    public int countItem(int id)
    {
	return items[id];
    }

    /**
     * Plays /sounds/id.wav while sound is on. A sound that can't be played is only printed.
     */
    public void playSound(byte id)
    {
	if (!IUMidletBase.soundOn)
	    return;
	// Closing any earlier player of the same id first keeps at most one entry per id.
	stopSound(id);
	try
	{
	    javax.microedition.media.Player sound = Manager.createPlayer(
		getClass().getResourceAsStream("/sounds/" + id + ".wav"), "audio/x-wav");
	    sound.start();
	    sounds.put(new Byte(id), sound);
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}
    }

    public void stopSound(byte id)
    {
	javax.microedition.media.Player sound = (javax.microedition.media.Player) sounds.remove(new Byte(id));
	if (sound != null)
	    sound.close();
    }
}
