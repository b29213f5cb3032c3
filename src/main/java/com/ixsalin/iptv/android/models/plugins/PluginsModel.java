package com.ixsalin.iptv.android.models.plugins;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A plugin app known to the app; status tells whether it is active. */
@Entity
public class PluginsModel {
    /**
     * No unique index on pkg_name, so one package may fill several rows.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;
    public boolean status;
    public String pkg_name;
}
