package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A design asset (image bytes and its url) stored per type. */
@Entity
public class AppDesignModel {
    /**
     * Room assigns the uid on insert while it is still 0.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;
    public String type;
    public String urls;
    public byte[] byteArray;

    public String getType() {
        return type;
    }
}
