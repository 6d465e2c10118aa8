/*
 * Intro text screen: a TextScroller plays the story lines inside a centred box until it finishes
 * or key mask 2 skips it. The screen then hands over to whatever the MIDlet's createScreen(0)
 * returns.
 */
package unnamed;

import com.gardelin.engine.framework.IUMidletBase;

import javax.microedition.lcdui.Graphics;

public final class StoryScreen
        extends Screen
{
    private TextScroller    textScroller = new TextScroller();

    static private String[] s_text       = { 
	"美国政府", "收到一封恐吓信",
	"要求转让", "政治权力", "信件来自国内", "最强大的恐怖分子",
	"组织，否则", "他们就进行", "化学", "生物导弹袭击", "其中", "恐怖分子", "在黑市上获得",
	"前苏联遗留的。", "可以威胁", "1000多万条生命的生化导弹。", "导弹发射前", "4小时...", "为了解决",
	"当前的危机，", "美国政府专门成立了", "代号为“K”的组织，而我", "就是其中一员,进行特别服务", 
	"已经检测到了基地位置", "我已潜入,准备杀死敌人,", "消除这一重大威胁..."
    };

    static private String s_skipText = "忽略";

    public StoryScreen()
    {
	// The text box starts at one fifth of each side and spans three fifths of it; for example, a
	// 240x320 screen gives x 48, y 64, width 144 and height 192.
	textScroller.init(
			  s_text,
			  SplashScreen.smallFont,
			  SplashScreen.screenWidth / 5,
			  SplashScreen.screenHeight / 5,
			  (SplashScreen.screenWidth * 3) / 5,
			  (SplashScreen.screenHeight * 3) / 5,
			  5, 
			  1, 
			  0x00ff00, 
			  0x00ff00, 
			  200, 
			  100
			  );

	textScroller.setSpeed((byte) 1);
	textScroller.start();
    }

    public final void paint(Graphics g)
    {
	g.setColor(0x000000);
	g.fillRect(0, 0, SplashScreen.screenWidth, SplashScreen.screenHeight);
    
	switch (state)
	{
	case 2:
	    textScroller.paint(g);
	    
	    g.setFont(SplashScreen.smallFont);
	    g.setColor(0xffddaa);
	    g.drawString(s_skipText, SplashScreen.screenWidth, SplashScreen.screenHeight, Graphics.BOTTOM | Graphics.RIGHT);
	    break;
	}
    }

    public final void update()
    {
	switch (state)
	{
	case 0:
	    state = 2;
	    break;

	case 1:
	    break;

	case 2:
	    {
		// key mask 2 skips the story
		if ((GameState.flags & 2) != 0)
		{
		    state = 3;
		}
		else if (!textScroller.finished)
		{
		    textScroller.update();
		}
		else
		{
		    state = 3;
		}
	    }
	    break;

	case 3:
	    {
		// The scroller is released before its reference is dropped, and the next screen is
		// requested last.
		textScroller.release();
		textScroller = null;
		GameState.currentScreen = IUMidletBase.instance.createScreen(0);
	    }
	    break;
	}
    }
}
