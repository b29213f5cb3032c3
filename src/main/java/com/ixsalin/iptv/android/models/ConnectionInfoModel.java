/*
 * Stores one saved connection's settings as a Room row and also carries them between components as
 * a Parcelable, so the same object serves as a database row and as a parcelled value. Room builds
 * it through the public no-arg constructor and the public fields. Android rebuilds it through
 * CREATOR, which calls the Parcel constructor. writeToParcel and that constructor handle all 24
 * fields in one fixed order with matching types, because a Parcel keeps no field names. The
 * getters and setters only read or assign single fields.
 */
package com.ixsalin.iptv.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * A stored login (playlist or portal). It travels between screens as the "connectionInfoModel"
 * Intent extra. The last_*_updated_time columns hold epoch milliseconds, -1 meaning never fetched.
 */
@Entity
public class ConnectionInfoModel implements Parcelable {
    /**
     * Stays 0 until Room inserts the row; with autoGenerate a 0 key counts as unset, so each new
     * object gets a fresh id.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;
    public String friendly_name;
    public String domain_url;
    public String username;
    public String password;
    public String type;
    public String epg_url;
    public String vod_url;
    public String epg_mode;
    public String epg_offset;
    public String group_channel_numbering;
    public String resolvebeforedomain;
    public boolean online;
    public long expire_date;
    public boolean last_login;
    public boolean last_sub_profile_login;
    public boolean is_default_login_profile;
    public boolean is_sub_profile;
    public long parent_profile_id;
    public String sub_profile_name;
    public long last_live_updated_time = -1;
    public long last_live_updated_time247 = -1;
    public long last_series_updated_time = -1;
    public long last_vod_updated_time = -1;

    /**
     * Room creates rows through this constructor and then sets the fields from the columns; an
     * object built here by code starts with all four timestamps at -1.
     */
    public ConnectionInfoModel() {
    }

    @Ignore
    protected ConnectionInfoModel(Parcel in) {
        // Reads the fields in exactly the order writeToParcel writes them. If a field is added or
        // moved in only one of the two methods, every later value shifts into the wrong field.
        uid = in.readLong();
        friendly_name = in.readString();
        domain_url = in.readString();
        username = in.readString();
        password = in.readString();
        type = in.readString();
        epg_url = in.readString();
        vod_url = in.readString();
        epg_mode = in.readString();
        epg_offset = in.readString();
        group_channel_numbering = in.readString();
        resolvebeforedomain = in.readString();
        // Each boolean travels as one byte, and any non-zero byte reads back as true;
        // writeToParcel only ever writes 1 or 0.
        online = in.readByte() != 0;
        expire_date = in.readLong();
        last_login = in.readByte() != 0;
        last_sub_profile_login = in.readByte() != 0;
        is_default_login_profile = in.readByte() != 0;
        is_sub_profile = in.readByte() != 0;
        parent_profile_id = in.readLong();
        sub_profile_name = in.readString();
        // The four timestamps come last, and a -1 passes through unchanged, so a connection that
        // was never fetched keeps that state on the receiving side.
        last_live_updated_time = in.readLong();
        last_live_updated_time247 = in.readLong();
        last_series_updated_time = in.readLong();
        last_vod_updated_time = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes the same 24 fields in the same order the Parcel constructor reads them.
        // writeString and readString carry null, so a null string field comes back as null.
        dest.writeLong(uid);
        dest.writeString(friendly_name);
        dest.writeString(domain_url);
        dest.writeString(username);
        dest.writeString(password);
        dest.writeString(type);
        dest.writeString(epg_url);
        dest.writeString(vod_url);
        dest.writeString(epg_mode);
        dest.writeString(epg_offset);
        dest.writeString(group_channel_numbering);
        dest.writeString(resolvebeforedomain);
        dest.writeByte((byte) (online ? 1 : 0));
        dest.writeLong(expire_date);
        dest.writeByte((byte) (last_login ? 1 : 0));
        dest.writeByte((byte) (last_sub_profile_login ? 1 : 0));
        dest.writeByte((byte) (is_default_login_profile ? 1 : 0));
        dest.writeByte((byte) (is_sub_profile ? 1 : 0));
        dest.writeLong(parent_profile_id);
        dest.writeString(sub_profile_name);
        dest.writeLong(last_live_updated_time);
        dest.writeLong(last_live_updated_time247);
        dest.writeLong(last_series_updated_time);
        dest.writeLong(last_vod_updated_time);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    /**
     * Android looks up this public static field by name to unparcel the class. createFromParcel
     * delegates to the Parcel constructor.
     */
    public static final Creator<ConnectionInfoModel> CREATOR = new Creator<ConnectionInfoModel>() {
        @Override
        public ConnectionInfoModel createFromParcel(Parcel in) {
            return new ConnectionInfoModel(in);
        }

        @Override
        public ConnectionInfoModel[] newArray(int size) {
            // Returns an array of nulls of the requested size for unparcelling arrays of
            // connections.
            return new ConnectionInfoModel[size];
        }
    };

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getFriendly_name() {
        return friendly_name;
    }

    public void setFriendly_name(String friendly_name) {
        this.friendly_name = friendly_name;
    }

    public String getDomain_url() {
        return domain_url;
    }

    public void setDomain_url(String domain_url) {
        this.domain_url = domain_url;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEpg_url(String epg_url) {
        this.epg_url = epg_url;
    }

    public void setVod_url(String vod_url) {
        this.vod_url = vod_url;
    }

    public void setEpg_mode(String epg_mode) {
        this.epg_mode = epg_mode;
    }

    public void setEpg_offset(String epg_offset) {
        this.epg_offset = epg_offset;
    }

    public void setGroup_channel_numbering(String group_channel_numbering) {
        this.group_channel_numbering = group_channel_numbering;
    }

    public String getResolvebeforedomain() {
        return resolvebeforedomain;
    }

    public void setResolvebeforedomain(String resolvebeforedomain) {
        this.resolvebeforedomain = resolvebeforedomain;
    }

    public boolean isOnline() {
        return online;
    }

    public void setOnline(boolean online) {
        this.online = online;
    }

    public void setExpire_date(long expire_date) {
        this.expire_date = expire_date;
    }

    public boolean isIs_default_login_profile() {
        return is_default_login_profile;
    }

    public void setIs_default_login_profile(boolean is_default_login_profile) {
        this.is_default_login_profile = is_default_login_profile;
    }

    public long getLast_live_updated_time() {
        return last_live_updated_time;
    }

    public void setLast_live_updated_time(long last_live_updated_time) {
        this.last_live_updated_time = last_live_updated_time;
    }
}
