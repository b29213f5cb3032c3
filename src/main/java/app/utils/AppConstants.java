package app.utils;

public class AppConstants {
    public static final String VPN_SETTINGS = "VPN Settings";
}
