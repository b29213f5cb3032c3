package com.ixsalin.iptv.android.models;

/** The fields VOD lists are sorted by (VodDao.getSortInfo). */
public class SortVodSeriesModel {
    /**
     * Text like VodModel.added. Sorting it as strings misorders values of different lengths.
     */
    public String added;
    public String stream_id;
    public String category_name;
}
