package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One recently watched entry. stream_type is "live", "24_7", "movie" or "series"; for series the
 * stream_id holds the series_id.
 */
@Entity
public class HistoryModel {
    @PrimaryKey(autoGenerate = true)
    public long uid;
    /**
     * Entries are per connection, so the same stream_id on another connection is a separate entry.
     */
    public long connection_id;
    public String stream_id;
    public String stream_type;

    public String getStream_id() {
        return stream_id;
    }

    public String getStream_type() {
        return stream_type;
    }
}
