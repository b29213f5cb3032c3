/*
 * Stores one planned recording as a Room row. It records the connection, the channel and show
 * names, the stream url to capture, the recordpath to write to, a package name and a status text.
 * Callers fill a new row through the setters before inserting it. Only endTime has a getter.
 */
package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

/** A scheduled recording of a channel; times are epoch milliseconds. */
@Entity
public class RecordingScheduleModel {
    /**
     * Left at 0 on a new row so that Room assigns the key on insert.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;
    public long connection_id;
    public String channelName;
    public String showName;
    /**
     * Shares the epoch-millisecond scale of endTime, so comparing the two gives the planned
     * duration.
     */
    public long startTime;
    public long endTime;
    public String url;
    public String recordpath;
    public String pkgname;
    /**
     * Free text with no fixed set of values in this class.
     */
    public String status;

    public long getEndTime() {
        return endTime;
    }

    public void setConnection_id(long connection_id) {
        this.connection_id = connection_id;
    }

    public void setChannelName(String channelName) {
        this.channelName = channelName;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setRecordpath(String recordpath) {
        this.recordpath = recordpath;
    }

    public void setPkgname(String pkgname) {
        this.pkgname = pkgname;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
