/*
 * Single HUD, set up by GamePlay.init and drawn by GameEngine.paint over the game view.
 * showMessage clears the item group, so showItemGroup must come after it for a group to show.
 * paint always draws the grenade count. Before any showMessage, messageEnd is 0, so a null message
 * is never drawn.
 */
package unnamed;

import javax.microedition.lcdui.Graphics;

/**
 * Draws the grenade count and the last message, with its item group, over the game's view.
 */
public final class Hud
{
    static public Hud	instance;

    /** Grenades held. */
    public int		grenades;
    public String	message;
    private int[]	itemGroup;
    private long	messageEnd;

    /** Shows the text for two seconds. */
    public void showMessage(String text, byte type)
    {
	message = text;
	itemGroup = null;
	messageEnd = System.currentTimeMillis() + 2000;
    }

    /**
     * Shows a group of items under the message: the first half of items are ids, the second half
     * their counts.
     */
    public void showItemGroup(int group, int[] items)
    {
	itemGroup = items;
    }

    public void paint(Graphics g)
    {
	g.setFont(SplashScreen.smallFont);
	g.setColor(0xffddaa);
	g.drawString("手榴弹 " + grenades, 0, 0, Graphics.TOP | Graphics.LEFT);
	if (System.currentTimeMillis() >= messageEnd)
	    return;
	int y = SplashScreen.screenHeight / 3;
	g.drawString(message, SplashScreen.centerX, y, Graphics.HCENTER | Graphics.TOP);
	// For items {3, 7, 1, 2} count is 2, so the lines show id 3 x1 and id 7 x2, one font height
	// apart below the message.
	int count = itemGroup == null ? 0 : itemGroup.length / 2;
	for (int i = 0; i < count; ++i)
	    g.drawString("物品" + itemGroup[i] + " x" + itemGroup[i + count], SplashScreen.centerX,
			 y + (i + 1) * SplashScreen.fontHeight, Graphics.HCENTER | Graphics.TOP);
    }
}
