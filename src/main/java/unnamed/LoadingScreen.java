/*
 * Screen that the loop updates and paints like any other: it draws a centred loading line on black
 * and uses state to hand over to a new StoryScreen on its second update.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Shows a loading line for a frame, then starts the story.
 */
public final class LoadingScreen
        extends Screen
{
    public void paint(Graphics g)
    {
	g.setColor(0x000000);
	g.fillRect(0, 0, SplashScreen.screenWidth, SplashScreen.screenHeight);
	g.setColor(0xffddaa);
	g.setFont(SplashScreen.smallFont);
	g.drawString("载入中...", SplashScreen.centerX, SplashScreen.centerY, Graphics.HCENTER | Graphics.TOP);
    }

    public void update()
    {
	// The first update leaves a frame for the loading line; the second starts the story.
	if (state == 0)
	    state = 1;
	else
	    GameState.currentScreen = new StoryScreen();
    }
}
