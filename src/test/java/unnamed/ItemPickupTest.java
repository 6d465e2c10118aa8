/*
 * Unit tests of level 0's pickups, run without the emulator. Each test builds a GamePlay, sets up
 * its HUD and loads level 0, then places the player exactly on a pickup and updates that pickup
 * once.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;

public class ItemPickupTest
{
    private GamePlay	game;

    @Before
    public void loadLevelZero()
    {
	game = new GamePlay();
	game.init();
	game.loadLevel(0);
    }

    /** Puts the player on the pickup of the type and updates the pickup. */
    private Entity pickUp(int itemType)
    {
	Entity pickup = World.current.entities[itemType];
	game.player.position = pickup.position.clone();
	pickup.update(game, 50);
	return pickup;
    }

    @Test
    public void modeOneHidesThePickupAndStartsItsTimer()
    {
	// mode is static and shared by all tests, so the finally block puts it back to 0.
	GameEngine.mode = 1;
	try
	{
	    Entity pickup = pickUp(1);
	    assertFalse(pickup.active);
	    assertFalse(pickup.collected);
	    assertTrue(pickup.timer.isRunning());
	    assertTrue((pickup.flags & 0x80L) != 0);
	    pickUp(1);
	    assertEquals(3, game.countItem(1));
	}
	finally
	{
	    GameEngine.mode = 0;
	}
    }

    @Test
    public void ammoReloadsOnlyTheHeldWeapon()
    {
	World.current.shotgunWeapon.clip = 0;
	World.current.akWeapon.clip = 0;
	pickUp(2);
	pickUp(3);
	// Type 2 must refill the shotgun in hand to 8, and type 3 must leave the AK's clip at 0.
	assertEquals(8, World.current.shotgunWeapon.clip);
	assertEquals(0, World.current.akWeapon.clip);
    }
}
