package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An external app the user added, identified by its package name. */
@Entity
public class ExternalAppModel {
    @PrimaryKey(autoGenerate = true)
    public long uid;
    /**
     * Identifies the app. It uses the same column name as ExternalPlayerModel, in a separate
     * table.
     */
    public String player_package_name;

    public String getPlayer_package_name() {
        return player_package_name;
    }
}
