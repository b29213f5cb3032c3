package com.ixsalin.iptv.android.models;

/**
 * The user signed in to the online service, as the preferences store it.
 */
public class OnlineUserModel {
    private String userId;

    public String getUserId() {
        return userId;
    }
}
