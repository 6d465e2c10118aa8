/*
 * Pickup entity that, while active and flagged with bit 0x80, checks on each update whether the
 * player is within 400 units. If so, it grants the reward for its itemType through
 * GamePlay.addItem, weapon reloads and HUD messages. In mode 0 the pickup is consumed for good; in
 * mode 1 it hides and its timer brings it back after 30000 ms.
 */
package unnamed;

/**
 * Special class for item pickups.
 *
 */
public final class ItemPickup
        extends Entity
{

    public final void reset()
    {
	super.reset();
    }

    /**
     * Updates this entity.
     *
     * @param gameEngine
     * the game engine
     * @param msElapsed
     * the number of milliseconds since the last update.
     */

    public final void update(GameEngine gameEngine, int msElapsed)
    {
	// This is the respawn path: once the timer started in mode 1 runs out, the pickup becomes
	// active again on the next update.
	if (timer.isRunning())
	{
            timer.advance();
            
            if (timer.isDone())
	    {
		active = true;
	    }
        }
        
	if (!active)
            return;

	if ((flags & 0x80L) == 0L)
            return;

	super.update(gameEngine, msElapsed);

	if (MathUtil.distance(position, GameEngine.gamePlay.player.position) < 400.0F)
	{
            // The reward switch below runs after this branch whatever the mode is, so the mode
            // only decides whether and how the pickup disappears.
            if (GameEngine.mode == 0)
	    {
                collected = true;
            
                active = false;
                flags &= ~0x80L;
                flags &= ~9L;
                flags &= 0x2000000000L;
            
                respawnTimer.reset();
            }             
	    else if (GameEngine.mode == 1)
	    {
		active = false;
		// Reactivation happens through the timer check at the top of update, not here.
		timer.start(30000L);
	     }

            switch (itemType)
	    {
		case 0:
		    GameEngine.gamePlay.player.equip(amount, false);

		    Hud.instance.showMessage("我们得到一个急救包", (byte) 1);
		    break;
                // 获得手榴弹
		case 1:
		    
		    Hud.instance.showMessage("获得手榴弹", (byte) 1);
		    
		    ((GamePlay) GameEngine.gamePlay).addItem(1, amount);
		    Hud.instance.grenades = ((GamePlay) GameEngine.gamePlay).countItem(1);
		    break;

		case 4:
		    if (World.current.sniperWeapon == World.current.currentWeapon)
                        World.current.currentWeapon.reload();

		    Hud.instance.showMessage("获得了子弹的狙击步枪", (byte) 1);
		    ((GamePlay) GameEngine.gamePlay).addItem(3, amount);
            
		    break;

		case 3:
		    if (World.current.akWeapon == World.current.currentWeapon)
                        World.current.currentWeapon.reload();
                
		    Hud.instance.showMessage("获得了AK的子弹", (byte) 1);
		    ((GamePlay) GameEngine.gamePlay).addItem(4, amount);
		    break;

		case 2:
		    if (World.current.shotgunWeapon == World.current.currentWeapon)
                        World.current.currentWeapon.reload();

		    Hud.instance.showMessage("获得了有子弹的枪", (byte) 1);
                
		    ((GamePlay) GameEngine.gamePlay).addItem(5, amount);
                
		    break;

		case 5:
		    Hud.instance.showMessage("获取钥匙", (byte) 1);
		    
		    ((GamePlay) GameEngine.gamePlay).addItem(7, 1);
		    
		    // The first four entries are item ids and the last four their amounts, paired as
		    // items[i] and items[i + 4]. For example, i = 0 gives addItem(3, 1) and i = 3 gives
		    // addItem(6, 1). The whole array also goes to showItemGroup.
		    int items[] = { 
			3, 4, 5, 6, 
			1, 10, 5, 1
		    };

		    Hud.instance.showItemGroup(1, items);

		    for (int i = 0; i < 4; ++i)
                        ((GamePlay) GameEngine.gamePlay).addItem(items[i], items[i + 4]);
		    break;

		case 6:
		    Hud.instance.showMessage("获得一支AK", (byte) 1);
                    
		    World.current.giveWeapon(2);
		    ((GamePlay) GameEngine.gamePlay).addItem(15, 1);

		    break;

		case 7:
		    Hud.instance.showMessage("我们取得狙击步枪", (byte) 1);

		    ((GamePlay) GameEngine.gamePlay).addItem(0, 1);
		    break;
        
		case 8:
		    Hud.instance.showMessage("获取秘密卡", (byte) 1);
                
		    ((GamePlay) GameEngine.gamePlay).addItem(2, 1);

		    // Six ids come first, then six amounts, regardless of the line layout: i = 0 gives
		    // addItem(3, 3), i = 1 gives addItem(4, 30) and i = 5 gives addItem(9, 5).
		    int items2[] = {
			3, 4, 5, 6,
			8, 9, 3,
			30, 20, 1,
			10, 5
		    };
                
		    Hud.instance.showItemGroup(2, items2);

		    for (int i = 0; i < 6; ++i)
                        ((GamePlay) GameEngine.gamePlay).addItem(items2[i], items2[i + 6]);
		}
	    }
    }

}
