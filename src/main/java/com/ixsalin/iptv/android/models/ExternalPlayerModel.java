package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An external video player the user added, identified by its package name. */
@Entity
public class ExternalPlayerModel {
    @PrimaryKey(autoGenerate = true)
    public long uid;
    /**
     * Identifies the player. It uses the same column name as ExternalAppModel, in a separate
     * table.
     */
    public String player_package_name;

    public String getPlayer_package_name() {
        return player_package_name;
    }
}
