/*
 * Stores one movie of a connection as a Room row and also drives list diffing through
 * DIFF_CALLBACK. A RecyclerView diff uses it to decide which entries are the same item and which
 * need rebinding. Identity rests on the local uid, so two rows with the same stream_id but
 * different uids count as different items. Only name, stream_icon, favourite and parental_control
 * count for content, so a change to category_name, added or num alone leaves a bound card as it
 * is.
 */
package com.ixsalin.iptv.android.models;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.Objects;

/** A movie of a connection. added is the provider's epoch text. */
@Entity
public class VodModel extends BaseModel {
    @PrimaryKey(autoGenerate = true)
    public long uid;
    public long connection_id;
    public String stream_id;
    public String name;
    public long num;
    public String category_id;
    public String category_name;
    public String stream_icon;
    public String added;
    public boolean favourite;
    public boolean parental_control;
    public boolean archive;
    public int default_category_index;
    public int channel_count_per_group;

    /** Same row when the uid matches; redrawn when what a card shows changes. */
    public static final DiffUtil.ItemCallback<VodModel> DIFF_CALLBACK = new DiffUtil.ItemCallback<VodModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull VodModel oldItem, @NonNull VodModel newItem) {
            // Uses the Room key. Objects parsed but not yet inserted all have uid 0, so any two of
            // them match as the same item.
            return oldItem.uid == newItem.uid;
        }

        @Override
        public boolean areContentsTheSame(@NonNull VodModel oldItem, @NonNull VodModel newItem) {
            // Objects.equals counts two nulls as equal, so a card with no icon in both versions is
            // not redrawn. Example: the same name and icon with favourite going from false to true
            // returns false, and the card is rebound.
            return Objects.equals(oldItem.name, newItem.name) && Objects.equals(oldItem.stream_icon, newItem.stream_icon)
                    && oldItem.favourite == newItem.favourite && oldItem.parental_control == newItem.parental_control;
        }
    };

    public long getConnection_id() {
        return connection_id;
    }

    public String getStream_id() {
        return stream_id;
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

    public String getAdded() {
        return added;
    }

    public boolean isFavourite() {
        return favourite;
    }

    /**
     * Changes only this object; the row keeps its old value until it is saved again.
     */
    public void setFavourite(boolean favourite) {
        this.favourite = favourite;
    }

    public boolean isParental_control() {
        return parental_control;
    }
}
