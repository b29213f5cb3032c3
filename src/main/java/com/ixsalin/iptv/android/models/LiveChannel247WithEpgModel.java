package com.ixsalin.iptv.android.models;

import androidx.room.Embedded;
import androidx.room.Relation;

import java.util.List;

/** A channel row with the guide entries that share its epg_channel_id. */
public class LiveChannel247WithEpgModel extends BaseModel {
    @Embedded
    public LiveChannelModel247 liveTVModel;

    /**
     * Matches on epg_channel_id alone, so guide rows of every connection with that id are
     * included.
     */
    @Relation(parentColumn = "epg_channel_id", entityColumn = "epg_channel_id")
    public List<EPGModel> epg_list;
}
