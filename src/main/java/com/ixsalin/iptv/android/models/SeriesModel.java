/*
 * Stores one series of a connection as a Room row, and the same class is also a Gson target, so
 * provider JSON can be parsed straight into rows. uid is the local key. series_id keeps the
 * provider's own id as text, and the two are independent. favourite, parental_control and archive
 * are per-row flags that sit alongside the provider data.
 */
package com.ixsalin.iptv.android.models;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/** A series of a connection. last_modified is the provider's epoch text. */
@Entity
public class SeriesModel extends BaseModel {
    /**
     * Stays 0 on a freshly parsed object until Room inserts it and assigns a key.
     */
    @PrimaryKey(autoGenerate = true)
    public long uid;
    public long connection_id;
    public String series_id;
    public String name;
    public long num;
    public String category_id;
    public String category_name;
    /** The panel names a series' picture "cover". */
    @SerializedName(value = "stream_icon", alternate = "cover")
    public String stream_icon;
    public String last_modified;
    public boolean favourite;
    public boolean parental_control;
    public boolean archive;
    public int default_category_index;
    public int channel_count_per_group;

    public long getConnection_id() {
        return connection_id;
    }

    public String getSeries_id() {
        return series_id;
    }

    public String getName() {
        return name;
    }

    public long getNum() {
        return num;
    }

    public String getCategory_name() {
        return category_name;
    }

    public String getStream_icon() {
        return stream_icon;
    }

    public String getLast_modified() {
        return last_modified;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Changes only this object; the stored row keeps its old flag until the object is written
     * back.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean isParental_control() {
        return parental_control;
    }
}
