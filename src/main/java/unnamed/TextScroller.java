/*
 * Scrolls a block of lines up through a clipped box. init sets the text and layout, start records
 * the start time, and each frame the caller runs update to work out the offset from the elapsed
 * time, then paint to draw the lines at that offset. finished turns true once the whole text has
 * left the top of the box.
 */
package unnamed;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Scrolls lines of text up through a box.
 */
public final class TextScroller
{
    /** True once the last line has scrolled out of the box. */
    public boolean	finished;

    private String[]	text;
    private Font	font;
    private int		x;
    private int		y;
    private int		width;
    private int		height;
    /** The font's height and the gap below each line. */
    private int		lineHeight;
    private int		step;
    private int		color;
    private int		altColor;
    private int		delay;
    private int		interval;
    private byte	speed	= 1;
    private long	startTime;
    private int		offset;

    /**
     * @param lineGap pixels between lines
     * @param step pixels the text moves each interval
     * @param color colour of the even lines
     * @param altColor colour of the odd lines
     * @param delay milliseconds before the text starts to move
     * @param interval milliseconds between steps
     */
    public void init(String[] text, Font font, int x, int y, int width, int height, int lineGap, int step,
		     int color, int altColor, int delay, int interval)
    {
	this.text = text;
	this.font = font;
	this.x = x;
	this.y = y;
	this.width = width;
	this.height = height;
	this.lineHeight = font.getHeight() + lineGap;
	this.step = step;
	this.color = color;
	this.altColor = altColor;
	this.delay = delay;
	this.interval = interval;
    }

    /** Sets the number of steps taken each interval. */
    public void setSpeed(byte speed)
    {
	this.speed = speed;
    }

    public void start()
    {
	startTime = System.currentTimeMillis();
	offset = 0;
	finished = false;
    }

    public void update()
    {
	long time = System.currentTimeMillis() - startTime - delay;
	// The offset moves in whole steps, and interval must be above zero. With delay 1000, interval
	// 100, step 2 and speed 1, at 1550 ms time is 550, which gives 5 intervals and an offset of 10
	// pixels.
	if (time > 0)
	    offset = (int) (time / interval) * step * speed;
	// The text starts below the box; it is done when its last line has passed the box's top.
	finished = offset >= height + text.length * lineHeight;
    }

    public void paint(Graphics g)
    {
	g.setClip(x, y, width, height);
	g.setFont(font);
	for (int i = 0; i < text.length; ++i)
	{
	    g.setColor((i & 1) == 0 ? color : altColor);
	    // Line i starts at the bottom of the box plus i line heights and rises by offset, so at
	    // offset 0 every line is below the box and hidden by the clip.
	    g.drawString(text[i], x + (width >> 1), y + height - offset + i * lineHeight,
			 Graphics.HCENTER | Graphics.TOP);
	}
	// Restores the clip to the full screen, so later drawing is not cut to the box.
	g.setClip(0, 0, SplashScreen.screenWidth, SplashScreen.screenHeight);
    }

    /** Drops the text. */
    public void release()
    {
	text = null;
    }
}
