package com.ixsalin.iptv.android.models;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/** A channel row with the guide entries that share its epg_channel_id. */
public class LiveChannelWithEpgModel extends BaseModel {
    @Embedded
    public LiveChannelModel liveTVModel;

    @Relation(parentColumn = "epg_channel_id", entityColumn = "epg_channel_id")
    public List<EPGModel> epg_list;

    public LiveChannelModel getLiveTVModel() {
        return liveTVModel;
    }

    public List<EPGModel> getEpg_list() {
        return epg_list;
    }
}
