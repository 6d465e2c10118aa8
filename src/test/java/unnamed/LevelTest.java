/*
 * End-to-end test in the emulator: it reaches the game, holds up so the player walks along z
 * through all nine pickups of level 0, then checks the messages in order, the kits, the grenades,
 * the weapon in hand and every item count.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.gardelin.engine.framework.IUMidlet;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class LevelTest
        extends MidletHost
{
    @Test
    public void walkingForwardCollectsEachPickupOnce() throws Exception
    {
	toGame();
	GamePlay game = (GamePlay) GameEngine.gamePlay;
	Vector messages = new Vector();
	int up = IUMidlet.launcher.getKeyCode(Canvas.UP);
	IUMidlet.launcher.keyPressed(up);
	// The walk ends past 9600, beyond the last pickup at 9000, or after 30 s, so a stuck game
	// fails the assertions instead of hanging.
	long end = System.currentTimeMillis() + 30000;
	while (game.player.position[2] < 9600 && System.currentTimeMillis() < end)
	{
	    String message = Hud.instance.message;
	    if (message != null && !messages.contains(message))
		messages.addElement(message);
	    Thread.sleep(5);
	}
	IUMidlet.launcher.keyReleased(up);

	assertArrayEquals(new Object[] { "我们得到一个急救包", "获得手榴弹", "获得了有子弹的枪", "获得了AK的子弹",
					 "获得了子弹的狙击步枪", "获取钥匙", "获得一支AK", "我们取得狙击步枪", "获取秘密卡" },
			  messages.toArray());
	assertEquals(1, game.player.firstAidKits);
	assertEquals(3, Hud.instance.grenades);
	assertSame(World.current.akWeapon, World.current.currentWeapon);
	// ammo pickups, then the key's and the card's item groups in their pairs
	int[] counts = { 1, 3, 1, 5 + 1 + 3, 30 + 10 + 30, 8 + 5 + 20, 1 + 1, 1, 10, 5, 0, 0, 0, 0, 0, 1 };
	for (int id = 0; id < 16; ++id)
	    assertEquals("item " + id, counts[id], game.countItem(id));
    }
}
