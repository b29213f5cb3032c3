package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** One programme of a channel's guide; times are epoch milliseconds. */
@Entity
public class EPGModel {
    @PrimaryKey(autoGenerate = true)
    public long uid;
    /**
     * Keeps each connection's guide apart, so two connections that use the same epg_channel_id
     * text never get each other's programmes through the join.
     */
    public long connection_id;
    public String epg_channel_id;
    public String programme_title;
    public long start_time;
    public long end_time;

    public String getEpg_channel_id() {
        return epg_channel_id;
    }

    public void setEpg_channel_id(String epg_channel_id) {
        this.epg_channel_id = epg_channel_id;
    }

    public String getProgramme_title() {
        return programme_title;
    }

    public void setProgramme_title(String programme_title) {
        this.programme_title = programme_title;
    }

    public long getStart_time() {
        return start_time;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }
}
