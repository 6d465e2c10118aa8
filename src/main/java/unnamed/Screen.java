/*
 * GameState's loop drives each screen, calling update once a frame and then paint; state is each
 * subclass's own step counter.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Base class of the screens that GameState shows before the game.
 */
public abstract class Screen
{
    /** The step the screen is at. */
    protected int state;

    public abstract void paint(Graphics g);

    public abstract void update();
}
