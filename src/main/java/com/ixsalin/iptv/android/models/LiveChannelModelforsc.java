/*
 * Stores one scheduled programme on a live channel as a Room row. It records the connection, the
 * stream_id, the title, the start and end times and a free-text channelstatus.
 */
package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A programme reminder/schedule on a live channel. */
@Entity
public class LiveChannelModelforsc {
    @PrimaryKey(autoGenerate = true)
    public long uid;
    public long ids;
    public long connection_id;
    public String stream_id;
    public String programme_title;
    public long start_time;
    public long end_time;
    public String channelstatus;
}
