package app.utils;

/**
 * Names shared between screens (intent extras and requests).
 */
public class AppConstants {
    /** The settings request that opens the recording plugin's install page. */
    public static final String RECORDING_PLUGIN_REQUEST = "recording_plugin";
}
