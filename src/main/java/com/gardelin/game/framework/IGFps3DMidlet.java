/*
 * Concrete MIDlet that forwards the framework's abstract hooks to the game object from
 * GameEngine.currentGame() or GameEngine.gamePlay. startApp launches the game class once through
 * the launcher, and init, createScreen, playSound and stopSound then route to that GamePlay.
 * openHomepage picks a URL from Config.variant, hands it to the platform and quits.
 */
package com.gardelin.game.framework;

import com.gardelin.engine.framework.IUMidlet;

import java.io.IOException;

import javax.microedition.io.ConnectionNotFoundException;

import unnamed.Config;
import unnamed.GameEngine;
import unnamed.GamePlay;
import unnamed.Screen;

/**
 * Typical MIDlet subclass to override IUMidlet.
 *
 */
public class IGFps3DMidlet extends IUMidlet
{
	private static Class	gameClass	= null;

	public final void init()
	{
		GamePlay gamePlay = (GamePlay)GameEngine.currentGame();
		gamePlay.init();
	}

	/**
	 * Loads the given level into the current game, but the returned Screen is always null, so a
	 * caller that stores the result as its current screen clears it.
	 */
	public final Screen createScreen(int level)
	{
		GamePlay gamePlay = (GamePlay)GameEngine.currentGame();
		gamePlay.loadLevel(level);
		return null;
	}

	public final void playSound(byte id)
	{
		GamePlay gamePlay = (GamePlay)GameEngine.currentGame();
		gamePlay.playSound(id);
	}
        
	public final void stopSound(byte id)
	{
		GamePlay gamePlay = (GamePlay)GameEngine.currentGame();
		gamePlay.stopSound(id);
	}

	public final boolean isFullScreen()
	{
		// Forces the fullScreen flag off and has the game refresh before the flag is read back, so
		// the result is the field's value after refreshScreen has run.
		try 
		{
			GameEngine.gamePlay.fullScreen = false;
			GameEngine.gamePlay.refreshScreen();
		} 
		catch (IOException e) 
		{
			e.printStackTrace();
		}
		return GameEngine.gamePlay.fullScreen;
	}
	
	public final void onPause()
	{
		GameEngine.releaseGame();
		GameEngine.gamePlay.pendingScreen = null;
		GameEngine.gamePlay.fullScreen = false;
	}

	protected void startApp() 
	{
		// gameClass is static and cached, so the class lookup runs at most once even when startApp
		// is called again.
		if (!IUMidlet.launcher.launched)
		{
			// get game class
			if (gameClass == null)
				gameClass = loadClass("unnamed.GamePlay");
            
			// launch game
			IUMidlet.launcher.launch(gameClass);
		}
	}
	public final void changeState(byte state)
	{
		GameEngine.gamePlay.changeState(state);
			
	}

	public final void openHomepage()
	{
		if (Config.variant == 3)
			homeUrl =  "http://forum.example/index.php?tid=120997";
		else if (Config.variant == 4)
			homeUrl = "http://homepage.example";
		else if (Config.variant == 2)
			homeUrl = "http://homepage.example";
		else if (Config.variant == 5)
			homeUrl = "http://homepage.example";
		else 
			homeUrl = "http://homepage.example";
		// exit is reached either right after a successful platformRequest or after a
		// ConnectionNotFoundException is printed.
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


	private static Class loadClass(String className)
	{
		try
		{
			// Two names yield null instead of a lookup. Any other missing class is rethrown as
			// NoClassDefFoundError, an unchecked Error, so callers need not handle
			// ClassNotFoundException.
			return (className.equals("XMessage") || className.equals("XConnection")) 
				? null 
				: Class.forName(className)
				;
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
