/*
 * Start-up screen run as a two-level state machine. update advances phase (logo, brand, sound
 * menu, press-any-key) and the inherited state field (0 sets up a phase, 2 waits or reads input),
 * and paint draws what the current pair calls for. The constructor fixes Config values, picks the
 * screen size from Config.screenMode and creates the fonts that other screens read through these
 * static fields. The brand step also runs the MIDlet's init. The final step drops the images and
 * swaps GameState.currentScreen to a LoadingScreen.
 */
package unnamed;

import com.gardelin.engine.framework.IUMidletBase;

import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashScreen
        extends Screen
{

    // 0 = logo, 1 = brand, 2 = sound menu, 3 = loading
    private int			phase;
    /**
     * Holds the millisecond time at which the current timed step began; the logo and brand steps
     * compare elapsed time against 1500.
     */
    private long		phaseStart;

    private Image		logoImage;
    private Image		brandImage;
    private Image		goImage;
 
  

    /**
     * Frame counter for the blinking prompt. It runs from 0 to 17 and the text shows only while it
     * is below 7, so the prompt appears in 7 of every 18 painted frames.
     */
    private int			blinkCounter	= 0;

    /**
     * Index 0 is drawn centred at mid-screen, index 1 in the bottom-left corner and index 2 in the
     * bottom-right corner.
     */
    static private String[] s_items = {
	"开启音效?",
	"是",
	"否"
    };
    
    static public Font  smallFont;
    static public Font  baseFont;
    static public Font      bigFont;
    
    static public int fontWidth;
    static public int fontHeight;
    
    /**
     * Set in the constructor from Config.screenMode and mirrored into GameState.viewWidth and
     * viewHeight; StoryScreen sizes its drawing from these values.
     */
    static public int screenWidth;
    static public int screenHeight;

    static public int        centerX;
    static public int        centerY;

    static public boolean soundSupported;
    
    private GameState game;

    static public Config settings;
    
    public SplashScreen(GameState game)
    {
    
	this.game = game;
	settings = new Config();
	// Resetting state to 0 makes the first update of the starting phase run that phase's setup
	// step.
	state = 0;

	soundSupported = IUMidletBase.instance.isSoundSupported();
        Config.debug = false;
        
        // The Config values are assigned as constants here, so screenMode 7 always selects the
        // 240x320 case below.
        Config.variant = 3;
        IUMidletBase.instance.homeUrl = "wap.partner.example";
        Config.showLogo = true;
        Config.fullScreen = false;
        Config.vibrate = false;
        Config.cheats = false;
        Config.nightMode = false;
        Config.showMenu = true;
        Config.screenMode = 7;
        Config.fastMode = false;
        Config.hardcore = false;
        Config.noAds = false;
        
	// Each case sets the size plus its centre at half of each side; for example, case 7 turns
	// 240x320 into centerX 120 and centerY 160. A mode value without a case leaves all of these
	// unchanged.
	switch (Config.screenMode)
	{
            
	case 1:
            {
                screenWidth = 128;
                screenHeight = 128;
                centerX = 64;
                centerY = 64;
                GameState.viewWidth = 128;
                GameState.viewHeight = 128;
                break;
            }
	case 2:
            {
                screenWidth = 128;
                screenHeight = 160;
                centerX = 64;
                centerY = 80;
                GameState.viewWidth = 128;
                GameState.viewHeight = 160;
                break;
            }
	case 3:
            {
                screenWidth = 176;
                screenHeight = 208;
                centerX = 88;
                centerY = 104;
                GameState.viewWidth = 176;
                GameState.viewHeight = 208;
                break;
            }
	case 4:
            {
                screenWidth = 176;
                screenHeight = 220;
                centerX = 88;
                centerY = 110;
                GameState.viewWidth = 176;
                GameState.viewHeight = 220;
                break;
            }
	case 6:
            {
                screenWidth = 240;
                screenHeight = 260;
                centerX = 120;
                centerY = 130;
                GameState.viewWidth = 240;
                GameState.viewHeight = 260;
                break;
            }
	case 7:
            {
                screenWidth = 240;
                screenHeight = 320;
                centerX = 120;
                centerY = 160;
                GameState.viewWidth = 240;
                GameState.viewHeight = 320;
                break;
            }
        case 8:
            {
                screenWidth = 320;
                screenHeight = 240;
                centerX = 160;
                centerY = 120;
                GameState.viewWidth = 320;
                GameState.viewHeight = 240;
                break;
            }
	case 5:
	case 9:
	    setScreenSize();
            break;
	}

	// Starts at the brand phase, so nothing in this class sets phase 0.
	phase = 1;
        
	smallFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_SMALL);
	// fontWidth is the width of one full-width character in the small monospace font.
	fontWidth = smallFont.stringWidth("我");
	fontHeight = smallFont.getHeight();
    
        baseFont = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_MEDIUM);
	bigFont  = Font.getFont(Font.FACE_MONOSPACE, Font.STYLE_PLAIN, Font.SIZE_LARGE);
    }


 
    /**
     * Sets a 208x208 screen size.
     */
    static private void setScreenSize()
    {
	screenWidth = 208;
	screenHeight = 208;
	centerX = 104;
	centerY = 104;
	GameState.viewWidth = 208;
	GameState.viewHeight = 208;
    }

    /**
     * Displays the screen.
     *
     * @param g a graphics object
     */
    public void paint(Graphics g)
    {
	switch (phase)
	{
	case 0:
	    {
		// Only the states listed in each phase draw anything; any other state leaves the screen as
		// it was.
		switch (state)
		{
		case 2:
		    {
			// Variant 4 gets a white backdrop behind the logo, and every other variant gets black.
			if (Config.variant == 4)
			    g.setColor(0xffffff);
			else
			    g.setColor(0x000000);
			g.fillRect(0, 0, screenWidth, screenHeight);
			g.drawImage(logoImage, screenWidth >> 1, screenHeight >> 1, Graphics.HCENTER | Graphics.VCENTER);
		    }
		    break;
		}
	    }
	    break;
    
	case 1:
	    {
		switch (state)
		{
		case 0:
		    {
			g.setColor(0x000000);
			g.fillRect(0, 0, screenWidth, screenHeight);
		    }
		    break;

		case 2:
		    {
			g.setColor(0x000000);
			g.fillRect(0, 0, screenWidth, screenHeight);
		
			
				g.drawImage(brandImage, centerX, centerY, Graphics.HCENTER | Graphics.VCENTER);
			    
		    }
		    break;
		}
	    }
	    break;

	case 2:
	    {
		switch (state)
		{
		case 2:
		    {
			// draw splash screen menu
			g.setColor(0x000000);
			g.fillRect(0, 0, screenWidth, screenHeight);

			g.setColor(0xffddaa);
			g.setFont(smallFont);
			g.drawString(s_items[0], screenWidth >> 1, screenHeight >> 1, Graphics.HCENTER | Graphics.TOP);
			g.drawString(s_items[1], 0, screenHeight, Graphics.BOTTOM | Graphics.LEFT);
			g.drawString(s_items[2], screenWidth, screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
		    }
		    break;
		}
	    }
	    break;

	case 3:
	    {
		switch (state)
		{
		case 0:
		    {
			g.setColor(0x000000);
			g.fillRect(0, 0, screenWidth, screenHeight);
			return;
		    }

		case 2:
		    {
			g.setColor(0x000000);
			g.fillRect(0, 0, screenWidth, screenHeight);

			if (goImage != null)
			    g.drawImage(goImage, screenWidth >> 1, screenHeight >> 1, Graphics.HCENTER | Graphics.VCENTER);


			if (blinkCounter < 7)
			{
			    g.setColor(0xffddaa);
			    g.setFont(smallFont);

				g.drawString("按任何键继续...", screenWidth >> 1, screenHeight - 40, Graphics.HCENTER | Graphics.TOP);
			
			}
	    
	    
			// The counter wraps to 0 after 17, so one blink cycle is 18 frames long.
			if (blinkCounter < 17)
			    ++blinkCounter;
			else
			    blinkCounter = 0;
		    }
		    break;
		}
	    }
	}
    }

    /**
     * Updates this state.
     *
     */
    public void update()
    {

	switch (phase)
	{
	case 0:
	    {
		switch (state)
		{
		case 0:
		    {
			// Both timed phases follow the same pattern: state 0 stamps phaseStart, and state 2
			// waits until 1500 ms have passed.
			phaseStart = System.currentTimeMillis() ;
			state = 2;
		    }
		    break;

		case 2:
		    {
			if ((System.currentTimeMillis() - phaseStart) >= 1500)
			{
			    state = 0;
			    phase = 1;
			}
		    }
		    break;
		}
	    }
	    break;

	case 1:
	    {
		switch (state)
		{
		case 0:
		    {
			// The brand step drops the logo image, runs the MIDlet's init and then loads the brand
			// image; a failed load only prints the stack trace.
			logoImage = null;
			IUMidletBase.instance.init();
			// State 1 marks the setup as in progress, and it is overwritten with 2 before update
			// returns.
			state = 1;

			try
			{
			    if (brandImage == null)
				brandImage = Image.createImage("/images/logo/gardelin.png");
			}
			catch (IOException e)
			{
			    e.printStackTrace();
			}

			// With showLogo set, Config.variant is passed to the MIDlet's changeState as the state
			// value.
			if (Config.showLogo)
			    IUMidletBase.instance.changeState(Config.variant);
	    
			state = 2;
			phaseStart = System.currentTimeMillis();
		    }
		    break;

		case 2:
		    {
			if ((System.currentTimeMillis() - phaseStart) >= 1500)
			{
				// When showMenu is false, the sound question is skipped and control goes straight
				// to the press-key phase. The break here exits only the inner switch.
				if (!Config.showMenu)
				{
				    state = 0;
				    phase = 3;
				    break;
				}
				state = 0;
				phase = 2;
			}
		    }
		    break;
		}
	    }
	    break;

	case 2:
	    {
		switch (state)
		{
		case 0:
		    {
			// Releases the brand image, since the menu draws only text.
			brandImage = null;
			state = 2;
		    }
		    break;

		case 2:
		    {
			// key masks 1 and 0x80 answer yes, key mask 2 answers no
			if ((GameState.flags & 1) != 0
			    || (GameState.flags & 0x80) != 0)
			{
		    		IUMidletBase.soundOn = true;
		    		state = 0;
		    		phase = 3;
			}
			else if ((GameState.flags & 2) != 0)
			{
		    		// This branch is checked only when no yes mask is set, so pressing both kinds
		    		// of key counts as yes.
		    		IUMidletBase.soundOn = false;
		    		state = 0;
		    		phase = 3;
			}
		    }
		    break;
		}
	    }
	    break;

	case 3:
	    {
		switch (state)
		{
		case 0:
		    {
			state = 1;
			try
			{
			    if (goImage == null)
				goImage	= Image.createImage("/images/logo/go.png");
			}
			catch (IOException e)
			{
			    e.printStackTrace();
			}
			phaseStart = System.currentTimeMillis();
			state = 2;
		    }
		    break;

		case 1:
		    break;

		case 2:
		    {
			// The low 20 bits of GameState.flags act as "any key"; while none are set, the prompt
			// keeps blinking.
			if ((GameState.flags & 0xfffff) == 0)
			    break;

			// State 3 has no case in update, so once this branch runs the splash screen does
			// nothing further.
			state = 3;
			// The images are released and the current screen is cleared before the LoadingScreen
			// is built, so garbage collection can reclaim them around that construction; the gc
			// call and the 100 ms sleep follow.
			releaseImages();

			// could be a long operation
			//成为一个长期的操作
			GameState.currentScreen = null;
            
			GameState.currentScreen = new LoadingScreen();

			System.gc();

			try
			{
			    Thread.sleep(100);
			}
			catch (InterruptedException e)
			{
			    e.printStackTrace();
			}
		    }
		}
	    }
	}
    }
    private void releaseImages()
    {
	logoImage = null;
	brandImage = null;
	goImage	= null;
	System.gc();
    }

}
