/*
 * Creates the one GameState canvas with the SplashScreen as its first screen, and routes the
 * MIDlet's pause, destroy and cleanup calls to that canvas and to GameEngine. launcher is static,
 * so other classes and the tests reach the canvas without a MIDlet reference.
 */
package com.gardelin.engine.framework;

import unnamed.GameEngine;
import unnamed.GameState;
import unnamed.SplashScreen;

/**
 * MIDlet that runs the game in one GameState, starting with the SplashScreen.
 */
public abstract class IUMidlet extends IUMidletBase {
	/**
	 * The GameState that launches and runs the game.
	 */
	public static GameState	launcher = null;

	public GameState createGameState()
	{
		// Runs in the IUMidletBase constructor, so only statics are set here.
		launcher = new GameState();
		GameState.currentScreen = new SplashScreen(launcher);
		return launcher;
	}

	/**
	 * Stops the game loop and releases the game. A second call does nothing more.
	 */
	public void cleanup()
	{
		// stop only clears the loop's flag, so the thread still finishes its current frame and
		// sleep, while releaseGame closes the sounds at once.
		launcher.stop();
		GameEngine.releaseGame();
	}

	protected void pauseApp()
	{
		onPause();
	}

	protected void destroyApp(boolean unconditional)
	{
		launcher.stop();
	}
}
