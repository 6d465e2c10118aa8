/*
 * now changes only in start and advance, so isRunning and isDone report the clock as of the last
 * of those calls, and the caller must call advance each frame. Before start or after reset, both
 * return false.
 */
package unnamed;

/**
 * Counts down a time, read from the clock at each advance().
 */
public final class Timer
{
    private boolean	started;
    private long	now;
    private long	end;

    public void start(long ms)
    {
	started = true;
	now = System.currentTimeMillis();
	end = now + ms;
    }

    /** @return true while started and not yet run out */
    public boolean isRunning()
    {
	return started && now < end;
    }

    public void advance()
    {
	now = System.currentTimeMillis();
    }

    /** @return true once its time has passed */
    public boolean isDone()
    {
	return started && now >= end;
    }

    /** Stops the timer. */
    public void reset()
    {
	started = false;
    }
}
