package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A 24/7 channel of a connection; same columns as LiveChannelModel. archive hides the whole category, channelarchive the
 * single channel; channel_count_per_group is filled by the grouped queries.
 */
@Entity
public class LiveChannelModel247 extends BaseModel {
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
     * LiveChannel247WithEpgModel links guide rows through this column alone, without checking
     * connection_id.
     */
    public String epg_channel_id;
    public String tv_archive;
    public String stream_icon;
    /**
     * Unlike LiveChannelModel, there is no url column here.
     */
    public boolean favourite;
    public boolean parental_control;
    public boolean archive;
    public boolean channelarchive;
    public boolean set_as_default;
    public int default_category_index;
    public int channel_count_per_group;

    public long getConnection_id() {
        return connection_id;
    }

    public String getName() {
        return name;
    }
}
