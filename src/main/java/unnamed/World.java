/*
 * Builds one level from s_levels, with one pickup entity per amount typed by its index, and holds
 * three weapons with the shotgun in hand. The static current is the world that GameEngine.update
 * runs, and loadLevel replaces it.
 */
package unnamed;

/**
 * A level: its entities and the player's weapons.
 */
public final class World
{
    static public World	current;

    /** Each level's pickups: the amount of the pickup of type i. Level 0 has one of each type. */
    static private int[][] s_levels = {
	{ 1, 3, 8, 30, 5, 1, 1, 1, 1 }
    };

    public Weapon	shotgunWeapon	= new Weapon(8);
    public Weapon	sniperWeapon	= new Weapon(5);
    public Weapon	akWeapon	= new Weapon(30);
    public Weapon	currentWeapon	= shotgunWeapon;

    public Entity[]	entities;

    public World(int level)
    {
	// The pickups stand one after another ahead of the player's start, 1000 units apart.
	int[] amounts = s_levels[level];
	entities = new Entity[amounts.length];
	for (int i = 0; i < amounts.length; ++i)
	{
	    Entity pickup = new ItemPickup();
	    pickup.itemType = i;
	    pickup.amount = amounts[i];
	    // Pickup i stands at z = 1000 × (i + 1), so level 0's nine pickups run from 1000 to 9000.
	    pickup.position[2] = 1000 * (i + 1);
	    pickup.reset();
	    entities[i] = pickup;
	}
    }

    /**
     * Puts a weapon in the player's hand: 0 the shotgun, 1 the sniper rifle, 2 the AK.
     */
    public void giveWeapon(int weapon)
    {
	currentWeapon = weapon == 2 ? akWeapon : weapon == 1 ? sniperWeapon : shotgunWeapon;
    }
}
