/*
 * Canvas and game loop in one: launch creates the game by reflection, shows the canvas and starts
 * a thread. About every 50 ms that thread updates either currentScreen or the running GameEngine,
 * then repaints and waits for the paint to finish. Key events set bits in the static flags, which
 * update code reads; a released key is cleared only after a frame has seen it. The static fields
 * are shared with the screens and the game, so no instance reference is needed.
 */
package unnamed;

import com.gardelin.engine.framework.IUMidletBase;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Graphics;

/**
 * The canvas that runs the game loop: it updates and draws the current screen, or the game when
 * no screen is up.
 */
public final class GameState
        extends Canvas
        implements Runnable
{
    static public int		viewWidth;
    static public int		viewHeight;

    /** Bits of the keys held: 1 left soft key, 2 right soft key, 4 up, 8 down, 0x10 left,
     * 0x20 right, 0x80 fire, 0x100 any other key. */
    static public int		flags;
    static public Screen	currentScreen;

    /** Bits of the keys released since the last frame, cleared once the frame has seen them. */
    static private int		released;

    public boolean		launched;
    private volatile boolean	running;

    /**
     * Creates the game from its class, shows this canvas and starts the loop.
     */
    public void launch(Class gameClass)
    {
	launched = true;
	try
	{
	    // The instance is discarded; the GameEngine constructor stores itself in gamePlay, which
	    // run and paint read.
	    gameClass.newInstance();
	}
	catch (Exception e)
	{
	    e.printStackTrace();
	}
	setFullScreenMode(true);
	Display.getDisplay(IUMidletBase.instance).setCurrent(this);
	running = true;
	new Thread(this).start();
    }

    /** Ends the loop. */
    public void stop()
    {
	running = false;
    }

    public void run()
    {
	long last = System.currentTimeMillis();
	while (running)
	{
	    long now = System.currentTimeMillis();
	    if (currentScreen != null)
		currentScreen.update();
	    else
		GameEngine.currentGame().update((int) (now - last));
	    // last is also updated on frames spent on screens, so the first game frame gets one
	    // frame's time and not all the time the screens took.
	    last = now;
	    synchronized (this)
	    {
		// Synchronized with keyPressed and keyReleased, so a key event cannot fall between
		// clearing the flags and resetting released.
		flags &= ~released;
		released = 0;
	    }
	    repaint();
	    serviceRepaints();
	    try
	    {
		Thread.sleep(50);
	    }
	    catch (InterruptedException e)
	    {
		e.printStackTrace();
	    }
	}
    }

    protected void paint(Graphics g)
    {
	Screen screen = currentScreen;
	if (screen != null)
	    screen.paint(g);
	else
	    GameEngine.currentGame().paint(g);
    }

    protected synchronized void keyPressed(int keyCode)
    {
	int mask = keyMask(keyCode);
	flags |= mask;
	// A new press cancels a pending release, so a key pressed, released and pressed again within
	// one frame stays held.
	released &= ~mask;
    }

    protected synchronized void keyReleased(int keyCode)
    {
	// A short press stays set until the loop has run one frame with it.
	released |= keyMask(keyCode);
    }

    private int keyMask(int keyCode)
    {
	if (keyCode == -6)
	    return 1;
	if (keyCode == -7)
	    return 2;
	switch (getGameAction(keyCode))
	{
	case UP:
	    return 4;
	case DOWN:
	    return 8;
	case LEFT:
	    return 0x10;
	case RIGHT:
	    return 0x20;
	case FIRE:
	    return 0x80;
	}
	return 0x100;
    }
}
