/*
 * Holds the player's position, which GameEngine.update moves and loadLevel resets, and a count of
 * first-aid kits that equip adds to.
 */
package unnamed;

/**
 * The player: where it stands and the first-aid kits it holds.
 */
public final class Player
{
    /** x, y, z */
    public float[]	position	= new float[3];
    public int		firstAidKits;

    /**
     * Takes first-aid kits.
     *
     * @param count the number of kits
     * @param use whether one is used at once; none is, as the player has no health to restore
     */
    public void equip(int count, boolean use)
    {
	firstAidKits += count;
    }
}
