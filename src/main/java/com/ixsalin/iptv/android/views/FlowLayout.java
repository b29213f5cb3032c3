package com.ixsalin.iptv.android.views;

/**
 * The multiscreen layouts a user can choose from (one to six players).
 */
public class FlowLayout {
    /**
     * Plain int constants, so any int passes as a layout type; the valid range is 1 to 6.
     */
    public static final int LAYOUT_TYPE_1 = 1;
    public static final int LAYOUT_TYPE_2 = 2;
    public static final int LAYOUT_TYPE_3 = 3;
    public static final int LAYOUT_TYPE_4 = 4;
    public static final int LAYOUT_TYPE_5 = 5;
    public static final int LAYOUT_TYPE_6 = 6;
}
