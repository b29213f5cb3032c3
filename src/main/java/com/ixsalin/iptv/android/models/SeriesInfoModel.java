/*
 * Holds two list item types for the series screens as static nested classes. Seasons declares no
 * fields of its own. Episodes holds an episode's id, title, season number, image, container
 * extension and watched flag. Neither class is a Room entity here.
 */
package com.ixsalin.iptv.android.models;

/** A series' details as listed in the series screens: its seasons and episodes. */
public class SeriesInfoModel {

    public static class Seasons extends BaseModel {
    }

    public static class Episodes extends BaseModel {
        public String id;
        public String title;
        public int season;
        public String movie_image;
        public String container_extension;
        /**
         * Defaults to false, so an episode counts as unwatched until something sets the flag.
         */
        public boolean watched;

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public int getSeason() {
            return season;
        }

        public String getMovie_image() {
            return movie_image;
        }

        public String getContainer_extension() {
            return container_extension;
        }

        public boolean isWatched() {
            return watched;
        }
    }
}
