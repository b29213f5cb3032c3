package com.ixsalin.iptv.android.models;

/** A series' details as listed in the series screens: its seasons and episodes. */
public class SeriesInfoModel {

    public static class Seasons extends BaseModel {
    }

    public static class Episodes extends BaseModel {
        public String title;
        public int season;
        public String movie_image;
        public boolean watched;

        public String getTitle() {
            return title;
        }

        public int getSeason() {
            return season;
        }

        public String getMovie_image() {
            return movie_image;
        }

        public boolean isWatched() {
            return watched;
        }
    }
}
