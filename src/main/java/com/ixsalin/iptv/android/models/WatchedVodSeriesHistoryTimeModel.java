/*
 * Stores the playback progress of one played movie or episode as a Room row. uid and connection_id
 * are private, so Room reaches them through their getter and setter pairs. The remaining fields
 * are public and are read directly. Every progress value, including both lengths and the isvod,
 * isseriesepisode and isvlc markers, is stored as text.
 */
package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** Playback progress of a movie or episode ("continue watching"). */
@Entity
public class WatchedVodSeriesHistoryTimeModel {
    @PrimaryKey(autoGenerate = true)
    private long uid;
    private long connection_id;
    public String stream_id;
    public String stream_type;
    public String firstwatcheddatetime;
    public String playname;
    public String totallength;
    public String currentlyplayedlength;
    public String isvod;
    public String isseriesepisode;
    public String playingurl;
    public String isvlc;

    public long getUid() {
        return uid;
    }

    /**
     * Room calls this to fill the private key from a row; without it the column could not be
     * mapped.
     */
    public void setUid(long uid) {
        this.uid = uid;
    }

    public long getConnection_id() {
        return connection_id;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }
}
