package com.ixsalin.iptv.android.models;

import androidx.room.DatabaseView;

/** Pairs each channel with the guide entries of its own connection that carry its epg_channel_id. */
@DatabaseView("SELECT LiveChannelModel.uid AS channel_uid, EPGModel.uid AS epg_uid FROM LiveChannelModel"
        + " JOIN EPGModel ON EPGModel.epg_channel_id = LiveChannelModel.epg_channel_id"
        + " AND EPGModel.connection_id = LiveChannelModel.connection_id")
public class ChannelEpgView {
    /**
     * Both are row uids. LiveChannelWithEpgModel's Junction reads them as channel_uid and epg_uid.
     */
    public long channel_uid;
    public long epg_uid;
}
