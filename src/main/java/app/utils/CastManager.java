package app.utils;

/**
 * State shared across screens: the list sort order in use and the recording plugin's package.
 */
public class CastManager {
    /** The sort code in use: 1 default, 2 latest, 3 A–Z, 4 Z–A. */
    public static int sortMode = 1;
    /** The package of the companion app that records streams for this player. */
    public static String pluginPackage = "com.ixsalin.iptv.recordingplugin";
}
