/*
 * Holds the game's settings as static fields with no logic of their own, so any class reads them
 * without an instance; each is false or zero until assigned.
 */
package unnamed;

/**
 * The game's settings, written by the SplashScreen.
 */
public final class Config
{
    static public boolean debug;
    /** The build variant: it picks the logo background and the homepage. */
    static public byte variant;
    static public boolean showLogo;
    static public boolean fullScreen;
    static public boolean vibrate;
    static public boolean cheats;
    static public boolean nightMode;
    static public boolean showMenu;
    static public int screenMode;
    static public boolean fastMode;
    static public boolean hardcore;
    static public boolean noAds;
}
