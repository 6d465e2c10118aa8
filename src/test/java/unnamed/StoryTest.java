/*
 * Tests both ends of the story: the right soft key skips it to level 0, and if left alone it still
 * scrolls after 3 s and then loads level 0 within two minutes.
 */
package unnamed;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class StoryTest
        extends MidletHost
{
    @Test
    public void rightSoftKeySkipsTheStoryToLevelZero() throws Exception
    {
	toGame();
	assertTrue(World.current.entities.length > 0);
    }

    @Test
    public void storyRunsToItsEndAndLoadsLevelZero() throws Exception
    {
	toStory(-6, true);
	World.current = null;
	Thread.sleep(3000);
	assertTrue("the story still scrolls", GameState.currentScreen instanceof StoryScreen);
	waitFor(() -> GameState.currentScreen == null && World.current != null, 120000);
    }
}
