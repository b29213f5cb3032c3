package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** An episode watched on a connection. */
@Entity
public class WatchedEpisodeHistoryModel {
    @PrimaryKey(autoGenerate = true)
    public long uid;
    /**
     * Entries are per connection, so the same episode_id elsewhere is a separate entry.
     */
    public long connection_id;
    /** The panel's id of the episode. */
    public String episode_id;
}
