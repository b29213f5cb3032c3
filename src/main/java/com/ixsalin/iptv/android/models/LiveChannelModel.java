package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A live TV channel of a connection. archive hides the whole category, channelarchive the
 * single channel; channel_count_per_group is filled by the grouped queries.
 */
@Entity
public class LiveChannelModel extends BaseModel {
    /**
     * ChannelEpgView and LiveChannelWithEpgModel link guide rows through this uid, not through
     * stream_id.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;
    public long connection_id;
    public String category_id;
    public String category_name;
    public String stream_type;
    public String stream_id;
    public String name;
    public long num;
    /**
     * ChannelEpgView joins this with EPGModel.epg_channel_id within the same connection. A channel
     * whose id is null gets no guide entries.
     */
    public String epg_channel_id;
    public String tv_archive;
    public String stream_icon;
    /** A playlist (M3U) entry's own stream URL; Xtream channels play by stream_id. */
    public String url;
    /**
     * favourite and parental_control are per row, so they belong to this connection's copy of the
     * channel only.
     */
    public boolean favourite;
    public boolean parental_control;
    public boolean archive;
    public boolean channelarchive;
    public boolean set_as_default;
    public int default_category_index;
    public int channel_count_per_group;

    public String getCategory_id() {
        return category_id;
    }

    public String getEpg_channel_id() {
        return epg_channel_id;
    }

    public long getConnection_id() {
        return connection_id;
    }

    public String getName() {
        return name;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public boolean isFavourite() {
        return favourite;
    }

    public boolean isParental_control() {
        return parental_control;
    }
}
