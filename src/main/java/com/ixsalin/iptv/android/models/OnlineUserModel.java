package com.ixsalin.iptv.android.models;

/** The signed-in online account, kept in the preferences. */
public class OnlineUserModel {
    /**
     * There is no setter, so this stays null unless deserialisation fills it.
     */
    private String userId;

    public String getUserId() {
        return userId;
    }
}
