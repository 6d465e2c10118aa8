/*
 * Clip count that starts full and goes back to clipSize on reload; callers lower clip directly.
 */
package unnamed;

/**
 * A weapon and the rounds in its clip.
 */
public final class Weapon
{
    public int		clip;
    private int		clipSize;

    public Weapon(int clipSize)
    {
	this.clipSize = clipSize;
	reload();
    }

    /** Fills the clip. */
    public void reload()
    {
	clip = clipSize;
    }
}
