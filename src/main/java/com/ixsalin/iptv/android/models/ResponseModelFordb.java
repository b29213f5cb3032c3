package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A Room table that holds only the generated uid and no other columns.
 */
@Entity
public class ResponseModelFordb {
    @PrimaryKey(autoGenerate = true)
    public long uid;
}
