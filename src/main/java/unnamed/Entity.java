/*
 * Base for things placed in a level: World fills in its position, type and amount and calls reset,
 * and GameEngine.update calls update on every entity each frame. The base update does nothing, so
 * subclasses supply the behaviour.
 */
package unnamed;

/**
 * Something placed in a level.
 */
public class Entity
{
    /** x, y, z */
    public float[]	position	= new float[3];
    public boolean	active;
    public boolean	collected;
    /** Bit 0x80: the entity can be collected. */
    public long		flags;
    public int		itemType;
    /** The amount the entity gives. */
    public int		amount;
    public Timer	timer		= new Timer();
    public Timer	respawnTimer	= new Timer();

    /** Puts the entity back as placed. */
    public void reset()
    {
	active = true;
	collected = false;
	flags = 0x80L;
	timer.reset();
	respawnTimer.reset();
    }

    public void update(GameEngine gameEngine, int msElapsed)
    {
    }
}
