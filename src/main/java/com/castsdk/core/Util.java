package com.castsdk.core;

import com.castsdk.device.ConnectableDevice;

/**
 * The field is static, so it lasts for the whole process and is shared by every screen.
 */
public class Util {
    /** The device the app is connected to, or null. */
    public static ConnectableDevice mCurrentDevice;
}
