package com.gardelin.engine.framework;

import javax.microedition.io.ConnectionNotFoundException;
import javax.microedition.midlet.MIDlet;

import unnamed.GameState;
import unnamed.Screen;

/**
 * Abstract base class for all MIDlets.
 */
public abstract class IUMidletBase extends MIDlet {
	/**
	 * Shared flag written by the sound question on the splash menu.
	 */
	public static boolean	soundOn  = true;
	public static IUMidletBase	instance = null;

	public IUMidletBase()
	{
		// instance is set before createGameState() so code run from it can reach
		// IUMidletBase.instance. That call runs in the superclass constructor, before any subclass
		// field initializers, so it must not rely on subclass fields.
		instance = this;
		createGameState();
	}

	public boolean isFullScreen() {
		return false;
	}

	/**
	 * Initializes the game.
	 */
	public abstract void init();

	/**
	 * Creates the initial GameState to be passed to a Display.
	 * @return The initial GameState
	 */
	public abstract GameState createGameState();

	/**
	 * 资源清理
	 */
	public abstract void cleanup();

	/**
	 * Called when the MIDlet is paused. Does nothing by default.
	 */
	public void onPause()
	{
	}

	/** Quit the MIDlet. */
	public void exit()
	{
		// Resources are released before destroyApp. An exception from destroyApp is only printed,
		// so notifyDestroyed is still reached.
		cleanup();

		try { 
			destroyApp(false); 
		} catch (Exception e) {
			e.printStackTrace();
		}

		notifyDestroyed();
	}

	/**
	 * @return true if the target platform supports sound
	 */
	public boolean isSoundSupported()
	{
		return true;
	}

	/**
	 * Creates the Screen to be shown after the SplashScreen finished.
	 * @return
	 * a Screen
	 * 
	 * @param screenId
	 */
	public abstract Screen createScreen(int screenId);
    
	public String homeUrl;

	/**
	 * Opens the product homepage and quits the product.
	 */
	public void openHomepage()
	{
		homeUrl = "http://homepage.example";
			
			if (homeUrl != null)
		{
			try
			{
				platformRequest(homeUrl);
				exit();
				return;
			}
			catch (ConnectionNotFoundException e)
			{
				e.printStackTrace();
			}
		}
		exit();
	}
	
	/**
	 * Plays a sound.
	 * 
	 * @param id the ID of the sound to play
	 */
	public abstract void playSound(byte id);
	
	/**
	 * Stops the sound played with a specific ID.
	 * 
	 * @param id the ID of the sound to stop
	 */
	public abstract void stopSound(byte id);
	public abstract void changeState(byte state);
}
