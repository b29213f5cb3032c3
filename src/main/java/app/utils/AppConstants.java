package app.utils;

/**
 * Names shared between screens (intent extras and requests).
 */
public class AppConstants {
    public static final String VPN_SETTINGS = "VPN Settings";

    /** The settings request that opens the recording plugin's install page. */
    public static final String RECORDING_PLUGIN_REQUEST = "recording_plugin";
}
