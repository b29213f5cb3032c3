package app.utils;

import com.castsdk.core.MediaInfo;
import com.castsdk.device.ConnectableDevice;
import com.castsdk.service.capability.MediaPlayer;

/**
 * State shared across screens: the list sort order in use and the recording plugin's package.
 */
public class CastManager {
    /** The sort code in use: 1 default, 2 latest, 3 A–Z, 4 Z–A. */
    public static int sortMode = 1;
    /** The package of the companion app that records streams for this player. */
    public static String pluginPackage = "com.ixsalin.iptv.recordingplugin";
    /** The device a cast session is open on, or null when none is. */
    public static ConnectableDevice castSession;

    /** Plays the stream on the device of the cast session. */
    public static void castUrl(String url, String title) {
        // castSession must be set before this is called. A device without the MediaPlayer
        // capability gets nothing, and the call returns quietly.
        MediaPlayer mediaPlayer = castSession.getCapability(MediaPlayer.class);
        if (mediaPlayer != null) {
            mediaPlayer.playMedia(new MediaInfo.Builder(url, "video/*").setTitle(title).build(), false, null);
        }
    }
}
