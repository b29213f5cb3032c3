package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Ids of notifications already shown. */
@Entity
public class NotificationidstoreModel {
    @PrimaryKey(autoGenerate = true)
    public long uid;
    /**
     * This holds the notification's own id, while uid is only the row key.
     */
    public long notificationid;
}
