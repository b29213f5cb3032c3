package com.ixsalin.iptv.android.models;

import androidx.room.Embedded;
import androidx.room.Junction;
import androidx.room.Relation;

import java.util.List;

/** A channel row with the guide entries of its connection that share its epg_channel_id. */
public class LiveChannelWithEpgModel extends BaseModel {
    @Embedded
    public LiveChannelModel liveTVModel;

    /**
     * Goes through ChannelEpgView, so only guide rows of the channel's own connection are
     * attached, unlike LiveChannel247WithEpgModel.
     */
    @Relation(parentColumn = "uid", entityColumn = "uid",
            associateBy = @Junction(value = ChannelEpgView.class, parentColumn = "channel_uid", entityColumn = "epg_uid"))
    public List<EPGModel> epg_list;

    public LiveChannelModel getLiveTVModel() {
        return liveTVModel;
    }

    public List<EPGModel> getEpg_list() {
        return epg_list;
    }
}
