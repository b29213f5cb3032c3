/*
 * Declares the Room data-access layer for the app's local database. Each nested @Dao type maps SQL
 * on one table, and sometimes a few, to Java calls, and Room generates the implementations. The
 * abstract classes also have concrete @Transaction methods that combine their own abstract
 * queries. Examples are gathering favourite, archived or locked items from the live, 24/7, VOD and
 * series tables into one BaseModel list, or replacing a connection's catalogue by
 * delete-then-insert. Rows of different saved connections share the same tables and most queries
 * keep them apart through connection_id, but some bulk updates and deletes skip that filter.
 * Boolean flags are bound as 1 or 0, and several text columns are compared with the literals '1'
 * and 'null'.
 */
package app.connection.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.Query;
import androidx.room.Transaction;
import androidx.room.Update;

import app.utils.AppUtils;

import com.ixsalin.iptv.android.models.AppDesignModel;
import com.ixsalin.iptv.android.models.BaseModel;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.EPGModel;
import com.ixsalin.iptv.android.models.EPGModelDescription;
import com.ixsalin.iptv.android.models.ExternalAppModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.HistoryModel;
import com.ixsalin.iptv.android.models.LiveChannel247WithEpgModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.LiveChannelModel247;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel;
import com.ixsalin.iptv.android.models.NotificationidstoreModel;
import com.ixsalin.iptv.android.models.PrivateMenuModel;
import com.ixsalin.iptv.android.models.RecordingScheduleModel;
import com.ixsalin.iptv.android.models.RemoteConfigModelFordb;
import com.ixsalin.iptv.android.models.ResponseModelFordb;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.SortVodSeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.models.WatchedEpisodeHistoryModel;
import com.ixsalin.iptv.android.models.WatchedVodSeriesHistoryTimeModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;
import com.ixsalin.iptv.android.models.plugins.PluginsModel;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the DAOs as static nested types, so one import reaches all of them. The outer class has no
 * fields or methods of its own.
 */
public class AppDaos {

    /**
     * Reads rows that carry an archive flag. The channel tables have two such flags: archive,
     * which LiveChannelDao.updateArchive sets for a whole category, and channelarchive, which
     * updateArchiveByName sets for a single stream. This DAO queries both.
     */
    @Dao
    public static abstract class ArchivedDao {
        private static final String TAG = "ArchivedModelDao";

        /**
         * Gathers one connection's category-archived items in a fixed order: live, then 24/7, then
         * VOD, then series. They come back as BaseModel so a caller can show them in one list. The
         * four SELECTs run in one transaction and so read one consistent state. An empty table
         * adds nothing, and the returned list is a fresh ArrayList, never null.
         */
        @Transaction
        public List<BaseModel> getAllArchived(final long connectionId) {
            List<BaseModel> allArchived = new ArrayList<>();
            // Passing true selects archived rows: Room binds the boolean as 1 and compares it with
            // the archive column.
            allArchived.addAll(getLiveChannelsByArchive(connectionId, true));
            allArchived.addAll(getLiveChannel247ByArchive(connectionId, true));
            allArchived.addAll(getVodByArchive(connectionId, true));
            allArchived.addAll(getSeriesByArchive(connectionId, true));
            return allArchived;
        }

        /**
         * Unlike getAllArchived, this reads the per-channel channelarchive flag and covers only
         * the two channel tables, not VOD or series. Regular live channels come before 24/7
         * channels in the result.
         */
        @Transaction
        public List<BaseModel> getArchivedLiveChannels(final long connectionId) {
            List<BaseModel> allArchived = new ArrayList<>();

            allArchived.addAll(getLiveChannelsByChannelArchive(connectionId, true));
            allArchived.addAll(getLiveChannel247ByChannelArchive(connectionId, true));

            return allArchived;
        }

        /**
         * Shape shared by the six queries below: rows of one connection whose flag column equals
         * p. With p false they return the rows that are not flagged, so one method serves both
         * filters.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND channelarchive =:p  ")
        public abstract List<LiveChannelModel> getLiveChannelsByChannelArchive(final long connectionId, final boolean p);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND archive =:p  ")
        public abstract List<LiveChannelModel> getLiveChannelsByArchive(final long connectionId, final boolean p);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND archive =:p  ")
        public abstract List<LiveChannelModel247> getLiveChannel247ByArchive(final long connectionId, final boolean p);

        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND archive =:p  ")
        public abstract List<SeriesModel> getSeriesByArchive(final long connectionId, final boolean p);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND archive =:p  ")
        public abstract List<VodModel> getVodByArchive(final long connectionId, final boolean p);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND channelarchive =:p  ")
        public abstract List<LiveChannelModel247> getLiveChannel247ByChannelArchive(final long connectionId, final boolean p);
    }

    /**
     * Reads rows whose parental_control flag is set. The live, 24/7, series and VOD DAOs set that
     * flag one category at a time through their updateParentalControl methods.
     */
    @Dao
    public static abstract class ParentLockDao {
        private static final String TAG = "ParentLockModelDao";

        /**
         * Follows the archive aggregator's pattern: four per-table SELECTs for one connection in
         * one transaction, joined in the order live, 24/7, VOD, series. Only true is passed, so
         * unlocked rows never appear here.
         */
        @Transaction
        public List<BaseModel> getAllLocked(final long connectionId) {
            List<BaseModel> allLocked = new ArrayList<>();
            allLocked.addAll(getLiveChannelsByLock(connectionId, true));
            allLocked.addAll(getLiveChannel247ByLock(connectionId, true));
            allLocked.addAll(getVodByLock(connectionId, true));
            allLocked.addAll(getSeriesByLock(connectionId, true));
            return allLocked;
        }

        /**
         * parental_control is compared with the bound boolean (1 or 0), so p false lists the
         * unlocked channels instead.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND parental_control =:p  ")
        public abstract List<LiveChannelModel> getLiveChannelsByLock(final long connectionId, final boolean p);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control =:p  ")
        public abstract List<LiveChannelModel247> getLiveChannel247ByLock(final long connectionId, final boolean p);

        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND parental_control =:p  ")
        public abstract List<SeriesModel> getSeriesByLock(final long connectionId, final boolean p);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND parental_control =:p  ")
        public abstract List<VodModel> getVodByLock(final long connectionId, final boolean p);
    }

    /**
     * Clears favourite flags in bulk and lists favourites, with a cap, across the four catalogue
     * tables.
     */
    @Dao
    public static abstract class FavouriteDao {
        private static final String TAG = "FavouriteModelDao";

        /**
         * Touches every VodModel row whatever its connection_id, so favourites of all saved
         * connections are cleared, not just one. The WHERE clause limits the write to rows
         * currently at '1'.
         */
        @Query("UPDATE   VodModel SET favourite='0' WHERE favourite ='1'  ")
        public abstract void clearVodFavourites();

        /**
         * Like clearVodFavourites, this and the two clears below reset the flag on every row of
         * their table with no connection filter. A full reset across all content needs all four
         * calls.
         */
        @Query("UPDATE   SeriesModel SET favourite='0' WHERE favourite ='1'  ")
        public abstract void clearSeriesFavourites();

        @Query("UPDATE   LiveChannelModel SET favourite='0' WHERE favourite ='1'  ")
        public abstract void clearLiveChannelFavourites();

        @Query("UPDATE   LiveChannelModel247 SET favourite='0' WHERE favourite ='1'  ")
        public abstract void clearLiveChannel247Favourites();

        /**
         * Each sub-query is capped by LIMIT 500, so the combined list holds at most 2000 items: up
         * to 500 live, then up to 500 24/7, 500 VOD and 500 series, in that order. None of the
         * four queries has an ORDER BY, so when one type has more than 500 favourites, SQLite
         * decides which rows are left out.
         */
        @Transaction
        public List<BaseModel> getAllFavourites(final long connectionId) {
            List<BaseModel> allFavourites = new ArrayList<>();
            allFavourites.addAll(getLiveChannelFavourites(connectionId));
            allFavourites.addAll(getLiveChannel247Favourites(connectionId));
            allFavourites.addAll(getVodFavourites(connectionId));
            allFavourites.addAll(getSeriesFavourites(connectionId));
            return allFavourites;
        }

        /**
         * Returns LiveChannelWithEpgModel instead of the plain entity; that is the object type
         * added to getAllFavourites' BaseModel list. Room fills it from the LiveChannelModel row.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite ='1' LIMIT 500")
        public abstract List<LiveChannelWithEpgModel> getLiveChannelFavourites(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite ='1' LIMIT 500")
        public abstract List<LiveChannel247WithEpgModel> getLiveChannel247Favourites(final long connectionId);

        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND favourite ='1' LIMIT 500")
        public abstract List<SeriesModel> getSeriesFavourites(final long connectionId);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND favourite ='1' LIMIT 500")
        public abstract List<VodModel> getVodFavourites(final long connectionId);
    }

    /**
     * Keeps a per-connection list of played items as (stream_id, stream_type) pairs and resolves
     * them back to rows of the catalogue tables.
     */
    @Dao
    public static abstract class HistoryDao {
        /**
         * A LIKE with no wildcard in the bound value compares the whole text, so this removes the
         * history of exactly one connection id. For example, 7 matches 7 but not 17.
         */
        @Query("DELETE From HistoryModel WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnectionId(final long connectionID);

        /**
         * Clears one stream type for every connection, since no connection_id filter is applied.
         */
        @Query("DELETE From HistoryModel WHERE stream_type =:stream_type")
        public abstract void deleteByStreamType(final String stream_type);

        /**
         * Removes the entries of one item by its full key. saveHistory calls this before inserting
         * again, so saving the same item again leaves a single entry for it.
         */
        @Query("DELETE From HistoryModel WHERE connection_id = :connectionID AND stream_id = :stream_id AND stream_type =:stream_type")
        public abstract void deleteByStream(final long connectionID, final String stream_id, final String stream_type);

        /**
         * Walks the history newest first and looks up each entry in the table named by its
         * stream_type. "series" is looked up in SeriesModel by series_id; "24_7", "live" and
         * "movie" are looked up by stream_id in the 24/7, live and VOD tables. Any other type
         * string is skipped. The output follows history order: history [movie 12, live 5] yields
         * [VodModel 12, live channel 5].
         */
        @Transaction
        public List<BaseModel> getAllHistory(long connectionId) {
            List<BaseModel> fullHistory = new ArrayList<>();
            List<HistoryModel> historyList = getHistoryList(connectionId);
            if (historyList != null)
                for (int i = 0; i < historyList.size(); i++) {
                    HistoryModel modelHistory = historyList.get(i);
                    // A switch on a null String throws NullPointerException, so every history row
                    // needs a non-null stream_type for this loop to finish.
                    switch (modelHistory.getStream_type()) {
                        case "series":
                            // The single-row lookups return null when the item is no longer in its
                            // table, and that null is added to the list as is. Callers of
                            // getAllHistory can therefore meet null elements.
                            fullHistory.add(getSeries(connectionId, modelHistory.getStream_id()));
                            break;
                        case "24_7":
                            fullHistory.add(getLiveChannel247(connectionId, modelHistory.getStream_id()));
                            break;
                        case "live":
                            fullHistory.add(getLiveChannel(connectionId, modelHistory.getStream_id()));
                            break;
                        case "movie":
                            fullHistory.add(getVod(connectionId, modelHistory.getStream_id()));
                            break;
                        default:
                            break;
                    }
                }
            return fullHistory;
        }

        /**
         * Sorted by uid descending; getAllHistory keeps this order in its result.
         */
        @Query("SELECT DISTINCT * FROM HistoryModel WHERE connection_id =:connectionId ORDER BY uid DESC")
        public abstract List<HistoryModel> getHistoryList(final long connectionId);

        /**
         * Room maps only the first result row to a single-object return type, so these four
         * lookups give one match or null despite the limit.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND stream_id =:stream_id limit 500")
        public abstract LiveChannelWithEpgModel getLiveChannel(final long connectionId, final String stream_id);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND stream_id =:stream_id limit 500")
        public abstract LiveChannel247WithEpgModel getLiveChannel247(final long connectionId, final String stream_id);

        /**
         * Series are keyed by series_id, so for series entries the stream_id stored in history is
         * matched against that column.
         */
        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND series_id =:series_id limit 500")
        public abstract SeriesModel getSeries(final long connectionId, final String series_id);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND stream_id =:stream_id limit 500")
        public abstract VodModel getVod(final long connectionId, final String stream_id);

        /**
         * Plain insert with Room's default abort-on-conflict strategy. saveHistory wraps it so
         * that a repeat of the same stream replaces the earlier row.
         */
        @Insert
        public abstract void insert(HistoryModel historyModel);

        // Replaces an existing entry for the same stream so it moves to the top of the history
        @Transaction
        public void saveHistory(long connectionId, HistoryModel historyModel) {
            // The lookup, delete and insert run in one transaction, so no reader sees the item
            // missing between delete and insert. The old entry is matched by connection, stream_id
            // and stream_type together, so the same stream_id saved under a different type stays a
            // separate entry.
            HistoryModel model = getHistory(connectionId, historyModel.getStream_id(), historyModel.getStream_type());
            if (model != null) {
                deleteByStream(connectionId, historyModel.getStream_id(), historyModel.getStream_type());
            }
            // Inserted whether or not an older entry was found.
            insert(historyModel);
        }

        /**
         * Returns the first match or null; saveHistory uses it only to test whether an entry
         * exists.
         */
        @Query("SELECT * FROM HistoryModel WHERE connection_id =:connectionId AND stream_id =:stream_id AND stream_type =:stream_type")
        public abstract HistoryModel getHistory(long connectionId, String stream_id, String stream_type);
    }

    /**
     * Searches names across the four catalogue tables of one connection.
     */
    @Dao
    public static abstract class SearchDao {

        /**
         * The query string is bound unchanged as a LIKE pattern, so the caller supplies any
         * wildcards. Passing "%news%" finds names containing news, while "news" matches only names
         * equal to it, with ASCII case ignored by SQLite's LIKE. Results are joined live, 24/7,
         * VOD, series, with no limit and no ranking.
         */
        @Transaction
        public List<BaseModel> search(final long connectionId, final String search_query) {
            // String.valueOf turns a null query into the text "null", so the log call itself
            // cannot fail on null.
            AppUtils.log("search123_search_query11111", String.valueOf(search_query));
            List<BaseModel> search_result = new ArrayList<>();
            search_result.addAll(searchLiveChannels(connectionId, search_query));
            search_result.addAll(searchLiveChannels247(connectionId, search_query));
            search_result.addAll(searchVod(connectionId, search_query));
            search_result.addAll(searchSeries(connectionId, search_query));
            return search_result;
        }

        /**
         * LIKE against a null pattern is never true, so a null search_query yields empty lists,
         * not an error.
         */
        @Query("SELECT * From LiveChannelModel WHERE name LIKE :search_query AND connection_id = :connectionId")
        public abstract List<LiveChannelWithEpgModel> searchLiveChannels(final long connectionId, final String search_query);

        @Query("SELECT * From LiveChannelModel247 WHERE name LIKE :search_query AND connection_id = :connectionId")
        public abstract List<LiveChannel247WithEpgModel> searchLiveChannels247(final long connectionId, final String search_query);

        @Query("SELECT * From SeriesModel WHERE name LIKE :search_query AND connection_id = :connectionId")
        public abstract List<SeriesModel> searchSeries(final long connectionId, final String search_query);

        @Query("SELECT * From VodModel WHERE name LIKE :search_query AND connection_id = :connectionId")
        public abstract List<VodModel> searchVod(final long connectionId, final String search_query);
    }

    /**
     * Stores external player apps. insertIfAbsent treats player_package_name as the identity of an
     * entry.
     */
    @Dao
    public static abstract class ExternalPlayerDao {
        @Delete
        public abstract void delete(final ExternalPlayerModel externalPlayerModel);

        @Query("SELECT * From ExternalPlayerModel")
        public abstract List<ExternalPlayerModel> getAll();

        @Insert
        public abstract void insert(final ExternalPlayerModel externalPlayerModel);

        /**
         * The lookup and the insert share one transaction. A model whose package name is already
         * stored is silently ignored, so repeated calls for the same player add one row. A null
         * package name is bound as NULL, the = test never matches, and such a model is inserted on
         * every call.
         */
        @Transaction
        public void insertIfAbsent(final ExternalPlayerModel externalPlayerModel) {
            if (getByPackageName(externalPlayerModel.getPlayer_package_name()) == null)
                insert(externalPlayerModel);
        }

        @Query("SELECT * From ExternalPlayerModel WHERE player_package_name = :player_package_name")
        public abstract ExternalPlayerModel getByPackageName(final String player_package_name);
    }

    /**
     * Follows ExternalPlayerDao's store-once-per-package pattern for ExternalAppModel, and adds
     * removal by uid or of all rows.
     */
    @Dao
    public static abstract class ExternalAppDao {
        @Query("DELETE From ExternalAppModel")
        public abstract void deleteAll();

        @Query("DELETE From ExternalAppModel WHERE uid = :uid")
        public abstract void deleteByUid(final long uid);

        @Query("SELECT * From ExternalAppModel")
        public abstract List<ExternalAppModel> getAll();

        @Insert
        public abstract void insert(final ExternalAppModel externalAppModel);

        /**
         * Deduplicates on player_package_name exactly as the player DAO does, including the null
         * name that never matches.
         */
        @Transaction
        public void insertIfAbsent(final ExternalAppModel externalAppModel) {
            if (getByPackageName(externalAppModel.getPlayer_package_name()) == null)
                insert(externalAppModel);
        }

        @Query("SELECT * From ExternalAppModel WHERE player_package_name = :player_package_name")
        public abstract ExternalAppModel getByPackageName(final String player_package_name);
    }

    /**
     * Records notification ids so that a later call can test whether an id was stored.
     */
    @Dao
    public static abstract class NotificationIdStoreDao {

        /**
         * Selects notificationid where it equals the argument, so a match returns the argument
         * itself; the call serves as a presence test for that id.
         */
        @Query("SELECT notificationid From NotificationidstoreModel WHERE notificationid =:connectionId")
        public abstract long getNotificationId(final long connectionId);

        @Insert
        public abstract void insert(final NotificationidstoreModel notificationidstoreModel);
    }

    /**
     * Holds LiveChannelModelforsc rows. They are found by a composite of connection, stream,
     * programme title and times, and updated by their ids value.
     */
    @Dao
    public static abstract class LiveChannelForScDao {

        @Query("DELETE From LiveChannelModelforsc WHERE uid = :uid")
        public abstract void deleteByUid(final long uid);

        @Query("SELECT * From LiveChannelModelforsc")
        public abstract List<LiveChannelModelforsc> getAll();

        /**
         * All five values must match exactly, and the stream_id column is compared with the
         * parameter named url. Room maps the ids column of the first matching row to the primitive
         * long result.
         */
        @Query("SELECT ids From LiveChannelModelforsc WHERE connection_id =:connectionId AND stream_id=:url AND programme_title=:title AND start_time=:starttime AND end_time=:endtime")
        public abstract long getIds(final long connectionId, final String url, final String title, final long starttime, final long endtime);

        /**
         * Default abort-on-conflict insert with no existence check of its own; getIds can look a
         * row up first.
         */
        @Insert
        public abstract void insert(final LiveChannelModelforsc liveChannelModelforsc);

        // Sets channelstatus of the row whose ids equals the first argument
        @Query("UPDATE LiveChannelModelforsc SET channelstatus=:url WHERE ids=:connectionId")
        public abstract void updateChannelStatus(final long connectionId, final String url);
    }

    /**
     * Stores saved connections and sub-profiles, their login flags, and a last-updated timestamp
     * per catalogue type. -1 is the reset value those timestamps return to, and
     * getFirstLiveUpdated and getLiveUpdatedActive filter it out.
     */
    @Dao
    public static abstract class ConnectionInfoDao {

        /**
         * Sets last_login for one uid only. Other rows keep their flag, so clearing an earlier
         * login takes a separate call.
         */
        @Query("UPDATE ConnectionInfoModel SET last_login=:is WHERE uid =:uids")
        public abstract void updateLastLogin(final boolean is, final long uids);

        @Query("UPDATE ConnectionInfoModel SET last_sub_profile_login=:is WHERE uid =:uids")
        public abstract void updateLastSubProfileLogin(final boolean is, final long uids);

        /**
         * Inserts only when no row has the same friendly name, domain URL and username, all in one
         * transaction. saveIfAbsent matches on name and domain only; this method keeps two
         * accounts on one server apart. ('Home', D, 'a') and ('Home', D, 'b') are both stored
         * here, while saveIfAbsent would skip the second.
         */
        @Transaction
        public void saveWithUser(ConnectionInfoModel connectionInfoModel) {
            ConnectionInfoModel existing = getByNameDomainUser(connectionInfoModel.getFriendly_name(),
                    connectionInfoModel.getDomain_url(), connectionInfoModel.getUsername());
            // Logs the row found, or the text "null" when there is none.
            AppUtils.log("MovieSeriesActivity123_vod_list123_", String.valueOf(existing));
            if (existing == null) {
                // A key conflict under Room's default abort strategy throws here and rolls back
                // the transaction.
                insertAll(connectionInfoModel);
            }
        }

        /**
         * Stamps last_live_updated_time for the connection's uid with the current wall-clock time
         * in milliseconds since the epoch. The passed object itself is not changed.
         */
        @Transaction
        public void markLiveUpdated(ConnectionInfoModel connection) {
            AppUtils.log("Splash123_MovieSeriesActivity123_vod_list123_", "updateVodList");
            setLiveUpdatedTime(connection.getUid(), System.currentTimeMillis());
        }

        /**
         * Exact uid match. setLiveUpdatedTimeByUid below writes the same column through a LIKE
         * comparison.
         */
        @Query("UPDATE ConnectionInfoModel SET last_live_updated_time=:milli WHERE uid =:uid")
        public abstract void setLiveUpdatedTime(final long uid, final long milli);

        /**
         * These setters store a caller-chosen time for one catalogue type. uid LIKE :uid with no
         * wildcard compares the uid's whole text, so 3 matches uid 3 only, not 13.
         */
        @Query("UPDATE ConnectionInfoModel SET last_series_updated_time = :time WHERE uid LIKE :uid")
        public abstract void setSeriesUpdatedTime(final long uid, final long time);

        @Query("UPDATE ConnectionInfoModel SET last_live_updated_time = :time WHERE uid LIKE :uid")
        public abstract void setLiveUpdatedTimeByUid(final long uid, final long time);

        @Query("UPDATE ConnectionInfoModel SET last_live_updated_time247 = :time WHERE uid LIKE :uid")
        public abstract void setLive247UpdatedTime(final long uid, final long time);

        @Query("UPDATE ConnectionInfoModel SET last_vod_updated_time = :time WHERE uid LIKE :uid")
        public abstract void setVodUpdatedTime(final long uid, final long time);

        /**
         * Touches only the given uid, so any other row flagged as the default login profile keeps
         * its flag.
         */
        @Query("UPDATE ConnectionInfoModel SET is_default_login_profile = :b WHERE uid LIKE :uid")
        public abstract void setDefaultLoginProfile(final boolean b, final long uid);

        /**
         * Writes the same column as updateLastLogin, matching the uid through LIKE instead of =.
         */
        @Query("UPDATE ConnectionInfoModel SET last_login = :b WHERE uid LIKE :uid")
        public abstract void setLastLogin(final boolean b, final long uid);

        @Query("UPDATE ConnectionInfoModel SET last_sub_profile_login = :b WHERE uid LIKE :uid")
        public abstract void setLastSubProfileLogin(final boolean b, final long uid);

        /**
         * Finds the row by the primary key of the model passed in.
         */
        @Delete
        public abstract void delete(final ConnectionInfoModel connectionInfoModel);

        /**
         * Removes every saved connection and sub-profile in one statement.
         */
        @Query("DELETE From ConnectionInfoModel")
        public abstract void deleteAll();

        /**
         * Removes every profile row with this name and domain, sub-profiles included.
         * deleteBySubProfile also requires a matching sub_profile_name.
         */
        @Query("DELETE From ConnectionInfoModel WHERE friendly_name =:friendly_name AND domain_url =:url")
        public abstract void deleteByNameAndDomain(final String friendly_name, final String url);

        @Query("DELETE From ConnectionInfoModel WHERE friendly_name =:friendly_name AND domain_url =:url AND sub_profile_name=:subpname")
        public abstract void deleteBySubProfile(final String friendly_name, final String url, final String subpname);

        @Query("SELECT * From ConnectionInfoModel")
        public abstract List<ConnectionInfoModel> getAll();

        /**
         * With issub false, this lists the main profiles instead.
         */
        @Query("SELECT * From ConnectionInfoModel where  is_sub_profile=:issub")
        public abstract List<ConnectionInfoModel> getSubProfiles(final boolean issub);

        /**
         * Lists the profiles whose parent_profile_id equals the given uid.
         */
        @Query("SELECT * From ConnectionInfoModel where parent_profile_id=:uid")
        public abstract List<ConnectionInfoModel> getByParentUid(final long uid);

        /**
         * Returns the uid of the first matching row as a primitive long; the username is not
         * considered.
         */
        @Query("SELECT uid From ConnectionInfoModel WHERE friendly_name = :friendly_name AND domain_url = :domain_url")
        public abstract long getUidByNameAndDomain(final String friendly_name, final String domain_url);

        /**
         * Like getUidByNameAndDomain, but also requires the username to match.
         */
        @Query("SELECT uid From ConnectionInfoModel WHERE friendly_name = :friendly_name AND domain_url = :domain_url AND  username=:username")
        public abstract long getUidByNameDomainUser(final String friendly_name, final String domain_url, final String username);

        /**
         * type is bound as a LIKE pattern, so a wildcard in the argument widens the match and
         * ASCII case is ignored.
         */
        @Query("SELECT * From ConnectionInfoModel WHERE type LIKE :type")
        public abstract List<ConnectionInfoModel> getByType(final String type);

        /**
         * Passing true lists the connections flagged as last logged in.
         */
        @Query("SELECT * From ConnectionInfoModel where last_login=:lastfetched ")
        public abstract List<ConnectionInfoModel> getByLastLogin(final boolean lastfetched);

        /**
         * Adds the sub-profile flag to getByLastLogin's filter.
         */
        @Query("SELECT * From ConnectionInfoModel where last_login=:lastfetched AND is_sub_profile=:issub")
        public abstract List<ConnectionInfoModel> getByLastLoginSubProfile(final boolean lastfetched, final boolean issub);

        /**
         * This query and the next return the first row whose live timestamp differs from the reset
         * value -1. They differ only in writing -1 as text or as a number.
         */
        @Query("SELECT * From ConnectionInfoModel WHERE last_live_updated_time != '-1'")
        public abstract ConnectionInfoModel getFirstLiveUpdated();

        @Query("SELECT * From ConnectionInfoModel WHERE last_live_updated_time != -1")
        public abstract ConnectionInfoModel getLiveUpdatedActive();

        /**
         * Same filter as getConnection, but as a list: an unknown uid gives an empty list instead
         * of null.
         */
        @Query("SELECT * From ConnectionInfoModel where uid=:uid")
        public abstract List<ConnectionInfoModel> getByUid(final long uid);

        @Query("SELECT * From ConnectionInfoModel WHERE uid=:uid")
        public abstract ConnectionInfoModel getConnection(final long uid);

        /**
         * Varargs insert; the methods of this class pass a single model.
         */
        @Insert
        public abstract void insertAll(ConnectionInfoModel... connectionInfoModels);

        /**
         * Lookup behind saveIfAbsent. Returns the first matching row or null.
         */
        @Query("SELECT * From ConnectionInfoModel WHERE friendly_name = :friendly_name AND domain_url = :domain_url")
        public abstract ConnectionInfoModel getByNameAndDomain(final String friendly_name, final String domain_url);

        /**
         * Lookup behind saveWithUser. Returns the first row that matches all three values, or
         * null.
         */
        @Query("SELECT * From ConnectionInfoModel WHERE friendly_name = :friendly_name AND domain_url = :domain_url AND username=:uname")
        public abstract ConnectionInfoModel getByNameDomainUser(final String friendly_name, final String domain_url, final String uname);

        /**
         * Resets the live timestamp of every connection at once; resetLiveUpdatedTime resets just
         * one uid.
         */
        @Query("UPDATE ConnectionInfoModel SET last_live_updated_time='-1'")
        public abstract void resetLiveUpdated();

        /**
         * Removes all profiles on that domain, whatever their names.
         */
        @Query("DELETE From ConnectionInfoModel WHERE domain_url=:domain_url")
        public abstract void deleteByDomain(final String domain_url);

        /**
         * Puts one catalogue timestamp of one uid back to the reset value -1.
         */
        @Query("UPDATE ConnectionInfoModel SET last_series_updated_time = -1 WHERE uid LIKE :uid")
        public abstract void resetSeriesUpdatedTime(final long uid);

        @Query("UPDATE ConnectionInfoModel SET last_live_updated_time = -1 WHERE uid LIKE :uid")
        public abstract void resetLiveUpdatedTime(final long uid);

        @Query("UPDATE ConnectionInfoModel SET last_vod_updated_time = -1 WHERE uid LIKE :uid")
        public abstract void resetVodUpdatedTime(final long uid);

        /**
         * Overwrites every column of the row whose primary key matches the model.
         */
        @Update
        public abstract void update(final ConnectionInfoModel connectionInfoModel);

        /**
         * Inserts only when no row has the same friendly name and domain. Username is ignored, so
         * a second account with the same name and domain is not stored by this method.
         */
        @Transaction
        public void saveIfAbsent(ConnectionInfoModel connectionInfoModel) {
            ConnectionInfoModel existing = getByNameAndDomain(connectionInfoModel.getFriendly_name(), connectionInfoModel.getDomain_url());
            AppUtils.log("MovieSeriesActivity123_vod_list123_", String.valueOf(existing));
            if (existing == null) {
                insertAll(connectionInfoModel);
            }
        }
    }

    /**
     * Stores programme-guide description rows. replaceAll treats the epg channel id plus the start
     * time as the identity of an entry.
     */
    @Dao
    public static abstract class EpgModelDescriptionDao {

        @Query("DELETE FROM EPGModelDescription")
        public abstract void deleteAll();

        /**
         * connection_id is matched through LIKE, so a bound id compares as whole text: 4 matches
         * only connection 4.
         */
        @Query("DELETE From EPGModelDescription WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnectionId(final long connectionID);

        /**
         * There is no ORDER BY, so SQLite decides which ten rows come back.
         */
        @Query("SELECT * From EPGModelDescription LIMIT 10")
        public abstract List<EPGModelDescription> getFirst10();

        @Query("SELECT * From EPGModelDescription ")
        public abstract List<EPGModelDescription> getAll();

        /**
         * Every description of one guide channel, all connections together, in no set order.
         */
        @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id ")
        public abstract List<EPGModelDescription> getByChannelId(final String epg_channel_id);

        /**
         * All three values must match exactly, so an entry whose stored end time differs is not
         * found.
         */
        @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time=:start AND end_time=:end")
        public abstract List<EPGModelDescription> getByChannelIdAndTime(final String epg_channel_id, final long start, final long end);

        /**
         * Row with the largest uid, or null when the table is empty.
         */
        @Query("SELECT * From EPGModelDescription order by uid desc LIMIT 1")
        public abstract EPGModelDescription getLatest();

        @Insert
        public abstract void insert(final EPGModelDescription epgModelDescription);

        /**
         * Bulk insert with no existence check, unlike replaceAll. Room runs a list insert in one
         * transaction, so one conflicting row aborts the whole list.
         */
        @Insert
        public abstract void insertAll(final List<EPGModelDescription> epgModels);

        // Each entry replaces the one with the same channel and start time, or is added
        @Transaction
        public void replaceAll(List<EPGModelDescription> epgModelDescriptionList) {
            // One lookup per entry, then insert or update, all inside the method's transaction.
            // Take three entries where only the second matches stored row uid 42: the first is
            // inserted, the second takes uid 42 and overwrites that row, and the third is
            // inserted. If two input entries share a channel and start, the later one updates the
            // row the earlier one just inserted.
            for (int i = 0; i < epgModelDescriptionList.size(); i++) {
                EPGModelDescription description = epgModelDescriptionList.get(i);
                EPGModelDescription old = getByChannelAndStart(description.getEpg_channel_id(), description.getStart_time());
                if (old == null) {
                    insert(description);
                } else {
                    // Copying the stored uid onto the input object, which changes the caller's
                    // object in place, points update() at the row found above, since @Update finds
                    // its row by primary key.
                    description.setUid(old.getUid());
                    update(description);
                }
            }
        }

        /**
         * First match or null; replaceAll's choice between insert and update rests on this.
         */
        @Query("SELECT * From EPGModelDescription WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
        public abstract EPGModelDescription getByChannelAndStart(final String epg_channel_id, final long startTime);

        @Update
        public abstract void update(final EPGModelDescription epgModelDescription);
    }

    /**
     * Same layout as EpgModelDescriptionDao but for EPGModel rows, plus a query for one channel
     * over a time window.
     */
    @Dao
    public static abstract class EpgDao {

        @Query("DELETE FROM EPGModel")
        public abstract void deleteAll();

        @Query("DELETE From EPGModel WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnectionId(final long connectionID);

        @Query("SELECT * From EPGModel LIMIT 10")
        public abstract List<EPGModel> getFirst10();

        @Query("SELECT * From EPGModel ")
        public abstract List<EPGModel> getAll();

        /**
         * BETWEEN includes both bounds. With bounds 1000 and 2000, start times 1000, 1500 and 2000
         * all match, while 2001 does not.
         */
        @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time BETWEEN :threeDayBefore AND :threeDayAfter ")
        public abstract List<EPGModel> getByChannelIdInRange(final String epg_channel_id, final long threeDayBefore, final long threeDayAfter);

        /**
         * Row with the largest uid, or null on an empty table.
         */
        @Query("SELECT * From EPGModel order by uid desc LIMIT 1")
        public abstract EPGModel getLatest();

        @Insert
        public abstract void insert(final EPGModel epgModel);

        @Insert
        public abstract void insertAll(final List<EPGModel> epgModels);

        // Each entry replaces the one with the same channel and start time, or is added
        @Transaction
        public void replaceAll(List<EPGModel> epgModelList) {
            // Insert-or-update per entry, as in the description DAO. Here the stored uid is copied
            // through the public field instead of a setter.
            for (int i = 0; i < epgModelList.size(); i++) {
                EPGModel model = epgModelList.get(i);
                EPGModel old = getByChannelAndStart(model.getEpg_channel_id(), model.getStart_time());
                if (old == null) {
                    insert(model);
                } else {
                    // Changes the caller's object so that update(), which matches on primary key,
                    // writes over the stored row.
                    model.uid = old.uid;
                    update(model);
                }
            }
        }

        @Query("SELECT * From EPGModel WHERE epg_channel_id = :epg_channel_id AND start_time= :startTime")
        public abstract EPGModel getByChannelAndStart(final String epg_channel_id, final long startTime);

        @Update
        public abstract void update(final EPGModel epgModel);
    }

    /**
     * Queries and flag updates for LiveChannelModel. Group queries return one row per category
     * carrying that category's row count. List queries return full rows, mostly as
     * LiveChannelWithEpgModel. The class also holds two archive updates that write to the VOD and
     * series tables.
     */
    @Dao
    public static abstract class LiveChannelDao {

        /**
         * Grouping pattern behind every channel_count_per_group query. SQLite returns one row per
         * category_id with its other columns taken from one row of that group, and COUNT(*) fills
         * channel_count_per_group, which Room maps onto the field of that name. Groups are sorted
         * by that row's default_category_index. Here only tv_archive '1' rows count: a category
         * with 12 channels, 5 of them tv_archive, shows 5.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND tv_archive = '1' AND archive=:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getTvArchiveGroupsByArchive(final long connection_id, final boolean isarchive);

        /**
         * No connection filter, so radio streams of every stored connection are returned.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE stream_type = 'radio_streams'")
        public abstract List<LiveChannelModel> getRadioChannels();

        /**
         * Matches the category by its name, not by its id.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND tv_archive = '1'")
        public abstract List<LiveChannelWithEpgModel> getTvArchiveByGroup(final long connectionId, final String groupName);

        /**
         * Single insert with the default abort on conflict; addChannel and saveChannel wrap it in
         * a transaction.
         */
        @Insert
        public abstract void insert(final LiveChannelModel liveChannelModel);

        /**
         * category_id != 'null' drops rows whose id is the text 'null', and also rows holding SQL
         * NULL, because a comparison with NULL is never true.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsByStreamType(final long connection_id, final String stream_type);

        /**
         * Room runs a list insert as one transaction, so a conflict on any element aborts the
         * whole list.
         */
        @Insert
        public abstract void insertAll(final List<LiveChannelModel> liveChannelModelList);

        /**
         * Adds the parental_control flag to getGroupsByStreamType, so counts cover only locked or
         * only unlocked rows.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsByStreamTypeParental(final long connection_id, final String stream_type, final boolean islock);

        /**
         * Clears the default flag on every channel of the connection; resetDefaultAndSet pairs
         * this with setDefault.
         */
        @Query("UPDATE LiveChannelModel SET set_as_default = '0' WHERE connection_id = :connectionId")
        public abstract void clearDefaults(final long connectionId);

        /**
         * Narrows the stream-type groups by both the parental flag and the category-level archive
         * flag.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND archive=:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsByStreamTypeParentalArchived(final long connection_id, final String stream_type, final boolean islock, final boolean isarchive);

        /**
         * No connection filter and a LIKE pattern, so the count spans all connections and the
         * argument may hold wildcards.
         */
        @Query("SELECT COUNT(*) from LiveChannelModel WHERE category_id LIKE :category_id")
        public abstract int countByCategory(final String category_id);

        /**
         * Radio groups across all connections, since connection_id is not filtered.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE  category_id != 'null' AND stream_type = 'radio_streams' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getRadioGroups();

        /**
         * Per-channel hide flag. Sets channelarchive only where stream id and name both match, so
         * a row under the same stream id with another name is left alone.
         */
        @Query("UPDATE LiveChannelModel SET channelarchive = :isarchive WHERE connection_id = :connectionId AND stream_id = :stream_id AND name=:names")
        public abstract void updateArchiveByName(final long connectionId, final String stream_id, final boolean isarchive, final String names);

        /**
         * Same SQL as getGroupsByStreamTypeParental.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getLockedGroupsByStreamType(final long connection_id, final String stream_type, final boolean islock);

        /**
         * Renames the category in the rows of every connection whose category_id matches the
         * pattern, since connection_id is not filtered.
         */
        @Query("UPDATE LiveChannelModel SET category_name = :name WHERE category_id LIKE :categoryID")
        public abstract void updateCategoryName(final String name, final String categoryID);

        /**
         * Radio groups of all connections, narrowed by the parental flag.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE   category_id != 'null' AND stream_type = 'radio_streams' AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getRadioGroupsByParental(final boolean islock);

        /**
         * Favourite flag keyed by stream id and name together. updateFavourite below keys on the
         * stream id alone, and so also changes rows that have other names under that id.
         */
        @Query("UPDATE LiveChannelModel SET favourite = :is_favourite WHERE connection_id = :connectionId AND stream_id = :stream_id AND name=:names")
        public abstract void updateFavouriteByName(final long connectionId, final String stream_id, final boolean is_favourite, final String names);

        /**
         * Groups filtered by the category-level archive flag; passing false lists the categories
         * that are not archived.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND archive =:archivehided GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsByStreamTypeArchived(final long connection_id, final String stream_type, final boolean archivehided);

        @Query("UPDATE LiveChannelModel SET favourite = :is_favourite WHERE connection_id = :connectionId AND stream_id = :stream_id ")
        public abstract void updateFavourite(final long connectionId, final String stream_id, final boolean is_favourite);

        /**
         * LIKE pattern and no connection filter, so rows of all connections whose category_id
         * matches are returned.
         */
        @Query("SELECT * From LiveChannelModel WHERE category_id LIKE :category_id")
        public abstract List<LiveChannelModel> getByCategory(final String category_id);

        /**
         * Runs the insert in a transaction; a conflicting row throws and leaves the table
         * unchanged.
         */
        @Transaction
        public void addChannel(LiveChannelModel model) {
            insert(model);
        }

        /**
         * First row flagged set_as_default, or null when the connection has none.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND set_as_default = '1'")
        public abstract LiveChannelWithEpgModel getDefaultChannel(final long connectionId);

        /**
         * Deletes the connection's channels and inserts the new list in one transaction. If the
         * insert throws, the delete is rolled back and the old channels remain. Flags on the old
         * rows, such as favourite or parental_control, carry over only if the new models already
         * hold them. An empty list leaves the connection with no channels.
         */
        @Transaction
        public void replaceAllForConnection(List<LiveChannelModel> liveChannelModelList, long connection_id) {
            deleteByConnectionId(connection_id);
            AppUtils.log("MovieSeriesActivity123_vod_list123_", "updateVodList" + liveChannelModelList.size());
            insertAll(liveChannelModelList);
        }

        /**
         * Counts only channels with a usable epg_channel_id: not the text 'null', not empty, not
         * SQL NULL. There is no category_id filter here, so rows whose category_id is NULL form a
         * group of their own.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsWithEpg(final long connection_id);

        /**
         * Inserts without deleting first, so the stored rows stay. Under the default abort
         * strategy, a primary-key clash rolls back the whole list.
         */
        @Transaction
        public void replaceAll(List<LiveChannelModel> liveChannelModelList) {
            AppUtils.log("MovieSeriesActivity123_vod_list123_", "updateVodList" + liveChannelModelList.size());
            insertAll(liveChannelModelList);
        }

        /**
         * Guide-enabled groups narrowed by both the parental and the category archive flags.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' AND parental_control=:islock  AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsWithEpgParentalArchives(final long connection_id, final boolean islock, final boolean isarchive);

        /**
         * Locks or unlocks one whole category of one connection, found by exact category_id.
         */
        @Query("UPDATE LiveChannelModel SET parental_control = :is_parental_control_on WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateParentalControl(final long connectionId, final String categoryID, final boolean is_parental_control_on);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' AND parental_control=:islock  GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsWithEpgParental(final long connection_id, final boolean islock);

        /**
         * Clearing and then setting in one transaction leaves the chosen stream as the
         * connection's only default when its stream_id exists. If no row matches, the connection
         * ends up with no default.
         */
        @Transaction
        public void resetDefaultAndSet(long connectionId, String streamId) {
            clearDefaults(connectionId);
            setDefault(connectionId, streamId);
        }

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsWithEpgArchive(final long connection_id, final boolean isarchive);

        /**
         * Moves a category to another stream_type, which changes which getGroupsByStreamType call
         * lists it. The connection id is compared as text through LIKE.
         */
        @Query("UPDATE LiveChannelModel SET stream_type = :stream_type WHERE connection_id LIKE :connectionId AND category_id = :category_id")
        public abstract void updateStreamType(final long connectionId, final String stream_type, final String category_id);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract List<LiveChannelWithEpgModel> getByGroupWithEpg(final long connectionId, final String groupName);

        /**
         * Category-level archive flag, the one that getAllArchived and the archive-filtered group
         * queries read.
         */
        @Query("UPDATE LiveChannelModel SET archive = :is_archive WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateArchive(final long connectionId, final String categoryID, final boolean is_archive);

        /**
         * Guide-enabled channels of a named category, filtered by the per-channel channelarchive
         * flag.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND epg_channel_id != 'null' AND epg_channel_id != '' AND  channelarchive=:isarchive")
        public abstract List<LiveChannelWithEpgModel> getByGroupWithEpgArchive(final long connectionId, final String groupName, final boolean isarchive);

        // Updates the VodModel table
        @Query("UPDATE VodModel SET archive = :is_archive WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateVodArchive(final long connectionId, final String categoryID, final boolean is_archive);

        /**
         * Favourites that also have tv_archive set to '1'.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND tv_archive = '1' AND favourite='1'")
        public abstract List<LiveChannelWithEpgModel> getTvArchiveFavourites(final long connectionId);

        // Updates the SeriesModel table
        @Query("UPDATE SeriesModel SET archive = :is_archive WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateSeriesArchive(final long connectionId, final String categoryID, final boolean is_archive);

        /**
         * Favourites that have a usable epg_channel_id.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1'")
        public abstract List<LiveChannelWithEpgModel> getEpgFavourites(final long connectionId);

        /**
         * Same transactional single insert as addChannel, with a log line before it.
         */
        @Transaction
        public void saveChannel(LiveChannelModel channelModel, long connectionId) {
            AppUtils.log("MovieSeriesActivity123_vod_list123_", "updateVodList");
            insert(channelModel);
        }

        /**
         * Guide-enabled favourites filtered by the per-channel archive flag.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1' AND channelarchive=:archived")
        public abstract List<LiveChannelWithEpgModel> getEpgFavouritesByArchive(final long connectionId, final boolean archived);

        /**
         * Plain favourite list. The variants below add a filter on channelarchive,
         * parental_control or the category-level archive flag.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<LiveChannelWithEpgModel> getFavourites(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archive")
        public abstract List<LiveChannelWithEpgModel> getFavouritesByArchive(final long connectionId, final boolean archive);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite = '1' AND parental_control=:parent")
        public abstract List<LiveChannelWithEpgModel> getFavouritesByParental(final long connectionId, final boolean parent);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archived")
        public abstract List<LiveChannelWithEpgModel> getFavouritesByArchived(final long connectionId, final boolean archived);

        /**
         * Filters favourites by the category-level archive column, not by channelarchive.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite = '1' AND archive=:isarchive")
        public abstract List<LiveChannelWithEpgModel> getFavouritesByGroupArchive(final long connectionId, final boolean isarchive);

        /**
         * Same rows as getFavourites, returned as plain entities.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<LiveChannelModel> getFavouriteModels(final long connectionId);

        /**
         * Marks every row of the connection with this stream_id. resetDefaultAndSet clears the
         * older defaults first.
         */
        @Query("UPDATE LiveChannelModel SET set_as_default = '1' WHERE connection_id = :connectionId AND stream_id= :stream_id")
        public abstract void setDefault(final long connectionId, final String stream_id);

        /**
         * Plain-entity version of getFavouritesByArchive.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archive")
        public abstract List<LiveChannelModel> getFavouritesByArchiveList(final long connectionId, final boolean archive);

        /**
         * Empties the table for all connections.
         */
        @Query("DELETE FROM LiveChannelModel")
        public abstract void deleteAll();

        /**
         * Plain-entity version of getFavouritesByParental.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite = '1' AND parental_control=:parent")
        public abstract List<LiveChannelModel> getFavouritesByParentalModels(final long connectionId, final boolean parent);

        /**
         * Removes one connection's channels, matching its id as whole text through LIKE.
         */
        @Query("DELETE From LiveChannelModel WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnectionId(final long connectionID);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archived")
        public abstract List<LiveChannelModel> getFavouritesByArchivedModels(final long connectionId, final boolean archived);

        /**
         * Exact match on both connection and category id, unlike the LIKE-based getByCategory.
         */
        @Query("DELETE From LiveChannelModel WHERE connection_id = :connectionID AND category_id = :categoryID")
        public abstract void deleteByCategory(final long connectionID, final String categoryID);

        /**
         * Exact category_id match within one connection.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id = :categoryId")
        public abstract List<LiveChannelModel> getByCategoryId(final long connection_id, final String categoryId);

        /**
         * The fixed pattern '%24%' keeps categories whose name contains the characters 24
         * anywhere. That includes '24/7 Movies' and 'Sport 24', and also a name like 'Channel
         * 240'.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsByNamePattern(final long connection_id, final String stream_type);

        /**
         * Matches the num column; first row or null.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND num = :channel_no")
        public abstract LiveChannelWithEpgModel getByChannelNumber(final long connectionId, final long channel_no);

        /**
         * The '%24%' name filter combined with the parental flag.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsByStreamTypeParentalPattern(final long connection_id, final String stream_type, final boolean islock);

        /**
         * First row with this stream id in the connection, or null.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND stream_id = :streamId")
        public abstract LiveChannelWithEpgModel getByStreamId(final long connectionId, final String streamId);

        /**
         * The '%24%' name filter combined with the parental and category archive flags.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND archive=:isarchive AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsWithPatternArchive(final long connection_id, final String stream_type, final boolean islock, final boolean isarchive);

        /**
         * Every channel of a named category in one connection.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName")
        public abstract List<LiveChannelWithEpgModel> getByGroupName(final long connectionId, final String groupName);

        /**
         * The '%24%' name filter combined with the category archive flag only.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND archive =:archivehided AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getGroupsByPatternArchive(final long connection_id, final String stream_type, final boolean archivehided);

        /**
         * Named category filtered by the per-channel archive flag.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:archive")
        public abstract List<LiveChannelWithEpgModel> getByGroupChannelArchive(final long connectionId, final String groupName, final boolean archive);

        /**
         * All tv_archive channels of the connection, without grouping.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND tv_archive = '1'")
        public abstract List<LiveChannelWithEpgModel> getTvArchive(final long connectionId);

        /**
         * Named category filtered by the parental flag.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND parental_control=:parent")
        public abstract List<LiveChannelWithEpgModel> getByGroupParental(final long connectionId, final String groupName, final boolean parent);

        /**
         * Same usable-guide test as getGroupsWithEpg, but returns the rows instead of groups.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract List<LiveChannelWithEpgModel> getWithEpg(final long connectionId);

        /**
         * Named category filtered by the category-level archive flag.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND archive=:isarchive")
        public abstract List<LiveChannelWithEpgModel> getByGroupAndArchive(final long connectionId, final String groupName, final boolean isarchive);

        /**
         * Guide-enabled channels filtered by channelarchive.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND channelarchive=:isarchive")
        public abstract List<LiveChannelWithEpgModel> getWithEpgArchived(final long connectionId, final boolean isarchive);

        /**
         * Radio streams of a named category in one connection.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND stream_type='radio_streams'")
        public abstract List<LiveChannelWithEpgModel> getRadioByGroup(final long connectionId, final String groupName);

        /**
         * Every channel of one connection, with no limit.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId")
        public abstract List<LiveChannelWithEpgModel> getAllByConnection(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:isarchive")
        public abstract List<LiveChannelWithEpgModel> getByGroupChannelArchiveFlag(final long connectionId, final String groupName, final boolean isarchive);

        /**
         * Channels of one connection by the per-channel archive flag.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND channelarchive=:archive")
        public abstract List<LiveChannelWithEpgModel> getByChannelArchive(final long connectionId, final boolean archive);

        /**
         * Radio streams of a named category, filtered by channelarchive.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:isarchive AND stream_type='radio_streams'")
        public abstract List<LiveChannelWithEpgModel> getRadioByGroupArchive(final long connectionId, final String groupName, final boolean isarchive);

        /**
         * Both the per-channel archive and the parental flags must match the given values.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND channelarchive=:archive AND parental_control=:islock")
        public abstract List<LiveChannelWithEpgModel> getByArchiveParental(final long connectionId, final boolean archive, final boolean islock);

        /**
         * Plain-entity version of getByGroupName.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName")
        public abstract List<LiveChannelModel> getByGroup(final long connectionId, final String groupName);

        /**
         * Same SQL as getByParental. Both pass islock straight to parental_control, so false lists
         * the unlocked channels.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND parental_control=:islock ")
        public abstract List<LiveChannelWithEpgModel> getLockedChannels(final long connectionId, final boolean islock);

        /**
         * Plain-entity list of a named category filtered by channelarchive.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:archive")
        public abstract List<LiveChannelModel> getByGroupChannelArchiveModels(final long connectionId, final String groupName, final boolean archive);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannelWithEpgModel> getByParental(final long connectionId, final boolean islock);

        /**
         * Plain-entity list of a named category filtered by the parental flag.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND parental_control=:parent")
        public abstract List<LiveChannelModel> getByGroupParentalModels(final long connectionId, final String groupName, final boolean parent);

        /**
         * Parental flag combined with the category-level archive flag.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND parental_control=:islock AND archive =:isarchive")
        public abstract List<LiveChannelWithEpgModel> getByParentalArchive(final long connectionId, final boolean islock, final boolean isarchive);

        /**
         * Plain-entity version of getRadioByGroup.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND stream_type='radio_streams'")
        public abstract List<LiveChannelModel> getRadioModelsByGroup(final long connectionId, final String groupName);

        /**
         * Parental flag combined with the per-channel archive flag.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND parental_control=:islock AND channelarchive=:israchive")
        public abstract List<LiveChannelWithEpgModel> getByParentalChannelArchive(final long connectionId, final boolean islock, final boolean israchive);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:isarchive")
        public abstract List<LiveChannelModel> getByGroupArchivedFlag(final long connectionId, final String groupName, final boolean isarchive);

        /**
         * Plain-entity version of getByArchiveParental.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND channelarchive=:archive AND parental_control=:islock")
        public abstract List<LiveChannelModel> getByArchiveParentalModel(final long connectionId, final boolean archive, final boolean islock);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:isarchive AND stream_type='radio_streams'")
        public abstract List<LiveChannelModel> getRadioModelsByGroupArchive(final long connectionId, final String groupName, final boolean isarchive);

        /**
         * Same SQL as getParental below, both returning plain entities.
         */
        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannelModel> getLockedModels(final long connectionId, final boolean islock);

        /**
         * The count comes back as a long; the connection is matched as whole text through LIKE.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE :connectionID AND tv_archive = '1'")
        public abstract long countTvArchive(final long connectionID);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannelModel> getParental(final long connectionId, final boolean islock);

        /**
         * Counts channels with a usable epg_channel_id, using the same test as getWithEpg.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE :connectionID AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract long countWithEpg(final long connectionID);

        @Query("SELECT * FROM LiveChannelModel WHERE connection_id =:connectionId AND parental_control=:islock AND channelarchive=:israchive")
        public abstract List<LiveChannelModel> getLockedByChannelArchive(final long connectionId, final boolean islock, final boolean israchive);

        /**
         * Favourites that also have a usable guide id.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE :connectionID AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract long countFavouritesWithEpg(final long connectionID);

        /**
         * tv_archive groups with no flag filter other than the connection.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getTvArchiveGroups(final long connection_id);

        /**
         * Favourites that have tv_archive set to '1'.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE :connectionID AND tv_archive = '1' AND favourite = '1'")
        public abstract long countTvArchiveFavourites(final long connectionID);

        /**
         * tv_archive groups narrowed by the parental flag; getTvArchiveParental below runs the
         * same SQL.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND tv_archive = '1' AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getTvArchiveLocked(final long connection_id, final boolean islock);

        /**
         * Counts the favourite channels of one connection.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE :connectionID AND favourite = '1'")
        public abstract long countFavourites(final long connectionID);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND tv_archive = '1' AND parental_control=:isparent GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getTvArchiveParental(final long connection_id, final boolean isparent);

        /**
         * Counts every channel of one connection.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel WHERE connection_id LIKE :connectionID")
        public abstract long countAll(final long connectionID);

        /**
         * tv_archive groups narrowed by the parental and category archive flags.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel WHERE connection_id = :connection_id AND tv_archive = '1' AND parental_control=:isparent AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel> getTvArchiveParentalArchives(final long connection_id, final boolean isparent, final boolean isarchive);

        /**
         * Every row of every connection, with no limit.
         */
        @Query("SELECT * FROM LiveChannelModel ")
        public abstract List<LiveChannelModel> getAllChannels();
    }

    /**
     * Mirror of LiveChannelDao for the LiveChannelModel247 table: the same group, list, count and
     * flag queries, with LiveChannel247WithEpgModel for list results. It also repeats the two
     * archive updates that write to the VOD and series tables.
     */
    @Dao
    public static abstract class LiveChannel247Dao {

        /**
         * Same one-row-per-category grouping as in the live channel DAO, here limited to
         * tv_archive '1' and the given category archive flag.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND tv_archive = '1' AND archive=:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getTvArchiveGroupsByArchive(final long connection_id, final boolean isarchive);

        /**
         * List insert in one transaction; a conflict on any element aborts it all.
         */
        @Insert
        public abstract void insertAll(final List<LiveChannelModel247> liveChannelModelList);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND tv_archive = '1'")
        public abstract List<LiveChannel247WithEpgModel> getTvArchiveByGroup(final long connectionId, final String groupName);

        /**
         * Clears every default flag of the connection; resetDefaultAndSet follows it with
         * setDefault.
         */
        @Query("UPDATE LiveChannelModel247 SET set_as_default = '0' WHERE connection_id = :connectionId")
        public abstract void clearDefaults(final long connectionId);

        /**
         * One row per category of the given stream type, with the group size in
         * channel_count_per_group. Text 'null' and SQL NULL category ids are excluded.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsByStreamType(final long connection_id, final String stream_type);

        /**
         * Counts across all connections, with category_id treated as a LIKE pattern.
         */
        @Query("SELECT COUNT(*) from LiveChannelModel247 WHERE category_id LIKE :category_id")
        public abstract int countByCategory(final String category_id);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsByStreamTypeParental(final long connection_id, final String stream_type, final boolean islock);

        /**
         * Sets channelarchive only where stream id and name both match.
         */
        @Query("UPDATE LiveChannelModel247 SET channelarchive = :isarchive WHERE connection_id = :connectionId AND stream_id = :stream_id AND name=:names")
        public abstract void updateArchiveByName(final long connectionId, final String stream_id, final boolean isarchive, final String names);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND archive=:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsByStreamTypeParentalArchived(final long connection_id, final String stream_type, final boolean islock, final boolean isarchive);

        /**
         * Renames a category in every connection's rows whose category_id matches the pattern.
         */
        @Query("UPDATE LiveChannelModel247 SET category_name = :name WHERE category_id LIKE :categoryID")
        public abstract void updateCategoryName(final String name, final String categoryID);

        /**
         * Radio groups of all connections.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE  category_id != 'null' AND stream_type = 'radio_streams' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getRadioGroups();

        /**
         * Favourite flag keyed by stream id and name together.
         */
        @Query("UPDATE LiveChannelModel247 SET favourite = :is_favourite WHERE connection_id = :connectionId AND stream_id = :stream_id AND name=:names")
        public abstract void updateFavouriteByName(final long connectionId, final String stream_id, final boolean is_favourite, final String names);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getLockedGroupsByStreamType(final long connection_id, final String stream_type, final boolean islock);

        /**
         * Single insert inside a transaction; a conflict throws and changes nothing.
         */
        @Transaction
        public void addChannel(LiveChannelModel247 model) {
            insert(model);
        }

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE   category_id != 'null' AND stream_type = 'radio_streams' AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getRadioGroupsByParental(final boolean islock);

        /**
         * Delete-then-insert for one connection in one transaction. If insertAll throws, the
         * delete is rolled back too and the old rows remain.
         */
        @Transaction
        public void replaceAllForConnection(List<LiveChannelModel247> liveChannelModelList, long connection_id) {
            deleteByConnectionId(connection_id);
            AppUtils.log("MovieSeriesActivity123_vod_list123_", "updateVodList" + liveChannelModelList.size());
            insertAll(liveChannelModelList);
        }

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND archive =:archivehided GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsByStreamTypeArchived(final long connection_id, final String stream_type, final boolean archivehided);

        /**
         * Locks or unlocks one category of one connection.
         */
        @Query("UPDATE LiveChannelModel247 SET parental_control = :is_parental_control_on WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateParentalControl(final long connectionId, final String categoryID, final boolean is_parental_control_on);

        /**
         * LIKE pattern across all connections.
         */
        @Query("SELECT * From LiveChannelModel247 WHERE category_id LIKE :category_id")
        public abstract List<LiveChannelModel247> getByCategory(final String category_id);

        /**
         * Clears every default of the connection before marking streamId, so two calls with
         * different ids leave only the second one flagged.
         */
        @Transaction
        public void resetDefaultAndSet(long connectionId, String streamId) {
            clearDefaults(connectionId);
            setDefault(connectionId, streamId);
        }

        /**
         * First flagged default row, or null.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND set_as_default = '1'")
        public abstract LiveChannel247WithEpgModel getDefaultChannel(final long connectionId);

        /**
         * Moves a category to another stream_type; the connection id is compared as text through
         * LIKE.
         */
        @Query("UPDATE LiveChannelModel247 SET stream_type = :stream_type WHERE connection_id LIKE :connectionId AND category_id = :category_id")
        public abstract void updateStreamType(final long connectionId, final String stream_type, final String category_id);

        /**
         * Guide-enabled groups; category_id is not filtered here, so NULL ids form their own
         * group.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsWithEpg(final long connection_id);

        /**
         * Category-level archive flag for this table.
         */
        @Query("UPDATE LiveChannelModel247 SET archive = :is_archive WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateArchive(final long connectionId, final String categoryID, final boolean is_archive);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' AND parental_control=:islock  AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsWithEpgParentalArchives(final long connection_id, final boolean islock, final boolean isarchive);

        // Updates the VodModel table
        @Query("UPDATE VodModel SET archive = :is_archive WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateVodArchive(final long connectionId, final String categoryID, final boolean is_archive);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' AND parental_control=:islock  GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsWithEpgParental(final long connection_id, final boolean islock);

        // Updates the SeriesModel table
        @Query("UPDATE SeriesModel SET archive = :is_archive WHERE connection_id = :connectionId AND category_id= :categoryID")
        public abstract void updateSeriesArchive(final long connectionId, final String categoryID, final boolean is_archive);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND epg_channel_id != 'null'  AND epg_channel_id != '' AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsWithEpgArchive(final long connection_id, final boolean isarchive);

        /**
         * Transactional single insert with a log line, as addChannel.
         */
        @Transaction
        public void saveChannel(LiveChannelModel247 channelModel, long connectionId) {
            AppUtils.log("MovieSeriesActivity123_vod_list123_", "updateVodList");
            insert(channelModel);
        }

        /**
         * Guide-enabled channels of a named category.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract List<LiveChannel247WithEpgModel> getByGroupWithEpg(final long connectionId, final String groupName);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND epg_channel_id != 'null' AND epg_channel_id != '' AND  channelarchive=:isarchive")
        public abstract List<LiveChannel247WithEpgModel> getByGroupWithEpgArchive(final long connectionId, final String groupName, final boolean isarchive);

        /**
         * Favourites that also have tv_archive set to '1'.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND tv_archive = '1' AND favourite='1'")
        public abstract List<LiveChannel247WithEpgModel> getTvArchiveFavourites(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1'")
        public abstract List<LiveChannel247WithEpgModel> getEpgFavourites(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND favourite = '1' AND channelarchive=:archived")
        public abstract List<LiveChannel247WithEpgModel> getEpgFavouritesByArchive(final long connectionId, final boolean archived);

        /**
         * Same SQL as getFavouriteChannels below.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<LiveChannel247WithEpgModel> getFavourites(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<LiveChannel247WithEpgModel> getFavouriteChannels(final long connectionId);

        /**
         * Favourites filtered by the per-channel archive flag; getFavouritesByArchived below runs
         * the same SQL.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archive")
        public abstract List<LiveChannel247WithEpgModel> getFavouritesByArchive(final long connectionId, final boolean archive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archived")
        public abstract List<LiveChannel247WithEpgModel> getFavouritesByArchived(final long connectionId, final boolean archived);

        /**
         * Favourites filtered by the category-level archive column.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1' AND archive=:isarchive")
        public abstract List<LiveChannel247WithEpgModel> getFavouritesByGroupArchive(final long connectionId, final boolean isarchive);

        /**
         * Same rows as getFavouriteList below, as plain entities.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<LiveChannelModel247> getFavouriteModels(final long connectionId);

        /**
         * Flags every row of the connection with this stream_id; resetDefaultAndSet clears older
         * defaults first.
         */
        @Query("UPDATE LiveChannelModel247 SET set_as_default = '1' WHERE connection_id = :connectionId AND stream_id= :stream_id")
        public abstract void setDefault(final long connectionId, final String stream_id);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<LiveChannelModel247> getFavouriteList(final long connectionId);

        /**
         * Empties the table for every connection.
         */
        @Query("DELETE FROM LiveChannelModel247")
        public abstract void deleteAll();

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archive")
        public abstract List<LiveChannelModel247> getFavouritesByArchiveList(final long connectionId, final boolean archive);

        /**
         * Removes one connection's rows, with the id compared as whole text.
         */
        @Query("DELETE From LiveChannelModel247 WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnectionId(final long connectionID);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND favourite = '1' AND channelarchive=:archived")
        public abstract List<LiveChannelModel247> getFavouritesByArchivedModels(final long connectionId, final boolean archived);

        /**
         * Exact match on connection and category id.
         */
        @Query("DELETE From LiveChannelModel247 WHERE connection_id = :connectionID AND category_id = :categoryID")
        public abstract void deleteByCategory(final long connectionID, final String categoryID);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id = :categoryId")
        public abstract List<LiveChannelModel247> getByCategoryId(final long connection_id, final String categoryId);

        /**
         * '%24%' keeps any category name containing the characters 24, for example '24/7 Kids' or
         * 'Channel 240'.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsByNamePattern(final long connection_id, final String stream_type);

        /**
         * First row with that channel number, or null.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND num = :channel_no")
        public abstract LiveChannel247WithEpgModel getByChannelNumber(final long connectionId, final long channel_no);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsByStreamTypeParentalPattern(final long connection_id, final String stream_type, final boolean islock);

        /**
         * First row with that stream id in the connection, or null.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND stream_id = :streamId")
        public abstract LiveChannel247WithEpgModel getByStreamId(final long connectionId, final String streamId);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND parental_control=:islock AND archive=:isarchive AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsWithPatternArchive(final long connection_id, final String stream_type, final boolean islock, final boolean isarchive);

        /**
         * Same SQL as getByGroupNameOnly.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName")
        public abstract List<LiveChannel247WithEpgModel> getByGroupName(final long connectionId, final String groupName);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND category_id != 'null' AND stream_type = :stream_type AND archive =:archivehided AND category_name LIKE '%24%' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getGroupsByPatternArchive(final long connection_id, final String stream_type, final boolean archivehided);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName")
        public abstract List<LiveChannel247WithEpgModel> getByGroupNameOnly(final long connectionId, final String groupName);

        /**
         * All tv_archive channels of the connection.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND tv_archive = '1'")
        public abstract List<LiveChannel247WithEpgModel> getTvArchive(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:archive")
        public abstract List<LiveChannel247WithEpgModel> getByGroupChannelArchive(final long connectionId, final String groupName, final boolean archive);

        /**
         * Channels whose epg_channel_id is not 'null', not empty and not SQL NULL.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract List<LiveChannel247WithEpgModel> getWithEpg(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND archive=:isarchive")
        public abstract List<LiveChannel247WithEpgModel> getByGroupAndArchive(final long connectionId, final String groupName, final boolean isarchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND epg_channel_id != 'null' AND epg_channel_id != '' AND channelarchive=:isarchive")
        public abstract List<LiveChannel247WithEpgModel> getWithEpgArchived(final long connectionId, final boolean isarchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND stream_type='radio_streams'")
        public abstract List<LiveChannel247WithEpgModel> getRadioByGroup(final long connectionId, final String groupName);

        /**
         * Every row of one connection.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId")
        public abstract List<LiveChannel247WithEpgModel> getAllByConnection(final long connectionId);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:isarchive")
        public abstract List<LiveChannel247WithEpgModel> getByGroupChannelArchiveFlag(final long connectionId, final String groupName, final boolean isarchive);

        /**
         * Same SQL as getLockedChannels and getParentalChannels below; islock false lists unlocked
         * rows.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannel247WithEpgModel> getByParental(final long connectionId, final boolean islock);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:isarchive AND stream_type='radio_streams'")
        public abstract List<LiveChannel247WithEpgModel> getRadioByGroupArchive(final long connectionId, final String groupName, final boolean isarchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND channelarchive=:archive AND parental_control=:islock")
        public abstract List<LiveChannel247WithEpgModel> getByArchiveParental(final long connectionId, final boolean archive, final boolean islock);

        /**
         * Same SQL as getByGroupModels below, as plain entities.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName")
        public abstract List<LiveChannelModel247> getByGroup(final long connectionId, final String groupName);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannel247WithEpgModel> getLockedChannels(final long connectionId, final boolean islock);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName")
        public abstract List<LiveChannelModel247> getByGroupModels(final long connectionId, final String groupName);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannel247WithEpgModel> getParentalChannels(final long connectionId, final boolean islock);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:archive")
        public abstract List<LiveChannelModel247> getByGroupChannelArchiveModels(final long connectionId, final String groupName, final boolean archive);

        /**
         * Parental flag together with the category-level archive flag.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock AND archive =:isarchive")
        public abstract List<LiveChannel247WithEpgModel> getByParentalArchive(final long connectionId, final boolean islock, final boolean isarchive);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND category_name = :groupName AND channelarchive=:isarchive")
        public abstract List<LiveChannelModel247> getByGroupArchivedFlag(final long connectionId, final String groupName, final boolean isarchive);

        /**
         * Parental flag together with the per-channel archive flag.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock AND channelarchive=:israchive")
        public abstract List<LiveChannel247WithEpgModel> getByParentalChannelArchive(final long connectionId, final boolean islock, final boolean israchive);

        /**
         * Counts tv_archive rows of one connection, with the id matched through LIKE.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID AND tv_archive = '1'")
        public abstract long countTvArchive(final long connectionID);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND channelarchive=:archive AND parental_control=:islock")
        public abstract List<LiveChannelModel247> getByArchiveParentalModel(final long connectionId, final boolean archive, final boolean islock);

        /**
         * Counts rows with a usable guide id.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract long countWithEpg(final long connectionID);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannelModel247> getLockedModels(final long connectionId, final boolean islock);

        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID AND favourite = '1' AND epg_channel_id != 'null' AND epg_channel_id != ''")
        public abstract long countFavouritesWithEpg(final long connectionID);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock")
        public abstract List<LiveChannelModel247> getParental(final long connectionId, final boolean islock);

        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID AND tv_archive = '1' AND favourite = '1'")
        public abstract long countTvArchiveFavourites(final long connectionID);

        @Query("SELECT * FROM LiveChannelModel247 WHERE connection_id =:connectionId AND parental_control=:islock AND channelarchive=:israchive")
        public abstract List<LiveChannelModel247> getLockedByChannelArchive(final long connectionId, final boolean islock, final boolean israchive);

        /**
         * Counts the favourites of one connection.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID AND favourite = '1'")
        public abstract long countFavourites(final long connectionID);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND tv_archive = '1' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getTvArchiveGroups(final long connection_id);

        /**
         * Counts every row of one connection.
         */
        @Query("SELECT COUNT(*) From LiveChannelModel247 WHERE connection_id LIKE :connectionID")
        public abstract long countAll(final long connectionID);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND tv_archive = '1' AND parental_control=:islock GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getTvArchiveLocked(final long connection_id, final boolean islock);

        /**
         * Every row of every connection.
         */
        @Query("SELECT * FROM LiveChannelModel247 ")
        public abstract List<LiveChannelModel247> getAllChannels();

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND tv_archive = '1' AND parental_control=:isparent GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getTvArchiveParental(final long connection_id, final boolean isparent);

        /**
         * Radio streams with no connection filter.
         */
        @Query("SELECT * FROM LiveChannelModel247 WHERE stream_type = 'radio_streams'")
        public abstract List<LiveChannelModel247> getRadioChannels();

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM LiveChannelModel247 WHERE connection_id = :connection_id AND tv_archive = '1' AND parental_control=:isparent AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<LiveChannelModel247> getTvArchiveParentalArchives(final long connection_id, final boolean isparent, final boolean isarchive);

        /**
         * Single insert with the default abort on conflict.
         */
        @Insert
        public abstract void insert(final LiveChannelModel247 liveChannelModel247);
    }

    /**
     * Series catalogue rows: bulk replacement, favourite and parental flags, recency lists by
     * last_modified, category groups and counts.
     */
    @Dao
    public static abstract class SeriesDao {
        /**
         * Counts across all connections, with category_id as a LIKE pattern.
         */
        @Query("SELECT COUNT(*) from SeriesModel WHERE category_id LIKE :category_id")
        public abstract long countByCategory(final String category_id);

        /**
         * Overwrites the row whose primary key matches the model.
         */
        @Update
        public abstract void update(SeriesModel seriesModel);

        /**
         * Keyed by series_id, the id column of the series table, instead of stream_id.
         */
        @Query("UPDATE SeriesModel SET favourite = :is_favourite WHERE connection_id = :connectionId AND series_id = :series_id")
        public abstract void updateFavourite(final long connectionId, final String series_id, final boolean is_favourite);

        /**
         * Locks or unlocks a whole category of one connection.
         */
        @Query("UPDATE SeriesModel SET parental_control = :is_parental_control_on WHERE connection_id = :connectionId AND category_id = :categoryId")
        public abstract void updateParentalControl(final long connectionId, final String categoryId, final boolean is_parental_control_on);

        /**
         * Deletes and reinserts one connection's series in one transaction; an exception during
         * insert rolls back the delete.
         */
        @Transaction
        public void replaceAllForConnection(List<SeriesModel> seriesModelList, long connection_id) {
            deleteByConnectionId(connection_id);
            insertAll(seriesModelList);
        }

        /**
         * Inserts without clearing first; with the default abort strategy, a key clash undoes the
         * whole list.
         */
        @Transaction
        public void replaceAll(List<SeriesModel> seriesModelList) {
            insertAll(seriesModelList);
        }

        @Query("DELETE FROM SeriesModel")
        public abstract void deleteAll();

        /**
         * Id compared as whole text through LIKE, so only that connection's rows are removed.
         */
        @Query("DELETE From SeriesModel WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnectionId(final long connectionID);

        /**
         * Exact match on connection and category id.
         */
        @Query("DELETE From SeriesModel WHERE connection_id = :connectionID AND category_id = :categoryID")
        public abstract void deleteByCategory(final long connectionID, final String categoryID);

        @Query("SELECT * From SeriesModel WHERE connection_id = :connectionId")
        public abstract List<SeriesModel> getAll(final long connectionId);

        /**
         * Newest last_modified first, capped at 500. getRecent gives the same order with no cap,
         * and getRecent50 caps at 50.
         */
        @Query("SELECT * From SeriesModel WHERE connection_id = :connectionId ORDER BY last_modified DESC LIMIT 500")
        public abstract List<SeriesModel> getRecent500(final long connectionId);

        @Query("SELECT * From SeriesModel WHERE connection_id = :connectionId ORDER BY last_modified DESC")
        public abstract List<SeriesModel> getRecent(final long connectionId);

        /**
         * The 500 most recent series with the given parental flag.
         */
        @Query("SELECT *  From SeriesModel WHERE connection_id = :connectionId AND parental_control =:isparent ORDER BY last_modified DESC LIMIT 500")
        public abstract List<SeriesModel> getParentalRecent500(final long connectionId, final boolean isparent);

        @Query("SELECT * From SeriesModel WHERE connection_id = :connectionId AND parental_control=:isparent")
        public abstract List<SeriesModel> getByParental(final long connectionId, final boolean isparent);

        @Query("SELECT * From SeriesModel WHERE connection_id = :connectionId AND parental_control=:isparent ORDER BY last_modified DESC")
        public abstract List<SeriesModel> getByParentalRecent(final long connectionId, final boolean isparent);

        /**
         * Favourite series of one connection; the next query adds the parental flag.
         */
        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<SeriesModel> getFavourites(final long connectionId);

        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND favourite = '1' AND parental_control=:isparent")
        public abstract List<SeriesModel> getFavouritesByParental(final long connectionId, final boolean isparent);

        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId  ORDER BY last_modified DESC LIMIT 50")
        public abstract List<SeriesModel> getRecent50(final long connectionId);

        @Query("SELECT * FROM SeriesModel WHERE connection_id =:connectionId AND  parental_control=:isparent ORDER BY last_modified DESC LIMIT 50")
        public abstract List<SeriesModel> getParentalRecent50(final long connectionId, final boolean isparent);

        /**
         * category_id is a LIKE pattern here, while connection_id is matched exactly.
         */
        @Query("SELECT * From SeriesModel WHERE category_id LIKE :category_id AND connection_id = :connectionId")
        public abstract List<SeriesModel> getByCategory(final long connectionId, final String category_id);

        @Query("SELECT * From SeriesModel WHERE category_id LIKE :category_id AND connection_id = :connectionId ORDER BY last_modified DESC")
        public abstract List<SeriesModel> getByCategoryRecent(final long connectionId, final String category_id);

        /**
         * One row per category of the connection, carrying its series count in
         * channel_count_per_group.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connection_id = :connectionId AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<SeriesModel> getGroups(final long connectionId);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connection_id = :connectionId AND category_id != 'null' AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<SeriesModel> getGroupsByArchive(final long connectionId, final boolean isarchive);

        /**
         * Groups narrowed by both the parental and archive flags.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connection_id = :connectionId AND category_id != 'null' AND parental_control =:isaparent  AND archive=:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<SeriesModel> getGroupsByParentalArchive(final long connectionId, final boolean isaparent, final boolean isarchive);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM SeriesModel WHERE connection_id = :connectionId AND category_id != 'null' AND parental_control =:isaparent GROUP BY category_id ORDER BY default_category_index")
        public abstract List<SeriesModel> getGroupsByParental(final long connectionId, final boolean isaparent);

        /**
         * No connection filter, so a series id stored under several connections returns one row
         * for each.
         */
        @Query("SELECT * From SeriesModel WHERE series_id = :series_id")
        public abstract List<SeriesModel> getBySeriesId(final String series_id);

        /**
         * Same LIKE contract as SearchDao: wildcards come from the caller.
         */
        @Query("SELECT * From SeriesModel WHERE name LIKE :search_query AND connection_id = :connectionId")
        public abstract List<SeriesModel> search(final long connectionId, final String search_query);

        @Query("SELECT COUNT(*) From SeriesModel WHERE connection_id LIKE :connectionID AND favourite = '1'")
        public abstract long countFavourites(final long connectionID);

        @Query("SELECT COUNT(*) From SeriesModel WHERE connection_id LIKE :connectionID ORDER BY last_modified DESC LIMIT 50 ")
        public abstract long countRecent(final long connectionID);

        /**
         * Counts every series of one connection.
         */
        @Query("SELECT COUNT(*) From SeriesModel WHERE connection_id LIKE :connectionID")
        public abstract long countAll(final long connectionID);

        @Insert
        public abstract void insert(SeriesModel seriesModel);

        /**
         * List insert run as one transaction.
         */
        @Insert
        public abstract void insertAll(final List<SeriesModel> seriesModelList);
    }

    /**
     * VOD catalogue rows: replacement, flags, recency by the added column, category groups and a
     * light sort projection.
     */
    @Dao
    public static abstract class VodDao {
        /**
         * No connection filter, so each connection's copy of the stream is returned.
         */
        @Query("SELECT * From VodModel WHERE stream_id = :stream_id")
        public abstract List<VodModel> getByStreamId(final String stream_id);

        /**
         * Name search with caller-supplied wildcards, limited to one connection.
         */
        @Query("SELECT * From VodModel WHERE name LIKE :search_query AND connection_id = :connectionId")
        public abstract List<VodModel> search(final long connectionId, final String search_query);

        @Insert
        public abstract void insert(VodModel vodModel);

        @Insert
        public abstract void insertAll(final List<VodModel> vodModelList);

        /**
         * Counts across all connections, with category_id as a LIKE pattern.
         */
        @Query("SELECT COUNT(*) from VodModel WHERE category_id LIKE :category_id")
        public abstract long countByCategory(final String category_id);

        @Update
        public abstract void update(VodModel vodModel);

        /**
         * Sets the favourite flag for one stream id within one connection.
         */
        @Query("UPDATE VodModel SET favourite = :is_favourite WHERE connection_id = :connectionId AND stream_id = :stream_id")
        public abstract void updateFavourite(final long connectionId, final String stream_id, final boolean is_favourite);

        /**
         * Locks or unlocks one category of one connection.
         */
        @Query("UPDATE VodModel SET parental_control = :is_parental_control_on WHERE connection_id = :connectionId AND category_id = :categoryId")
        public abstract void updateParentalControl(final long connectionId, final String categoryId, final boolean is_parental_control_on);

        /**
         * Delete-then-insert for one connection in one transaction, so a failed insert leaves the
         * old list in place.
         */
        @Transaction
        public void replaceAllForConnection(List<VodModel> vodModelList, long connection_id) {
            deleteByConnectionId(connection_id);
            AppUtils.log("MovieSeriesActivity123_vod_list123_", "updateVodList");
            insertAll(vodModelList);
        }

        /**
         * Inserts with no delete first; existing rows stay.
         */
        @Transaction
        public void replaceAll(List<VodModel> vodModelList) {
            AppUtils.log("MovieSeriesActivity123_vod_list123_", "updateVodList");
            insertAll(vodModelList);
        }

        @Query("DELETE FROM VodModel")
        public abstract void deleteAll();

        /**
         * Id compared as whole text through LIKE.
         */
        @Query("DELETE From VodModel WHERE connection_id LIKE :connectionID")
        public abstract void deleteByConnectionId(final long connectionID);

        @Query("DELETE From VodModel WHERE connection_id = :connectionID AND category_id = :categoryID")
        public abstract void deleteByCategory(final long connectionID, final String categoryID);

        /**
         * Same SQL as getAllList below.
         */
        @Query("SELECT * From VodModel WHERE connection_id = :connectionId")
        public abstract List<VodModel> getAll(final long connectionId);

        @Query("SELECT * From VodModel WHERE connection_id = :connectionId")
        public abstract List<VodModel> getAllList(final long connectionId);

        /**
         * Newest by added first, capped at 500.
         */
        @Query("SELECT * From VodModel WHERE connection_id = :connectionId ORDER BY added DESC LIMIT 500")
        public abstract List<VodModel> getRecent500(final long connectionId);

        @Query("SELECT * From VodModel WHERE connection_id = :connectionId ORDER BY added DESC")
        public abstract List<VodModel> getRecent(final long connectionId);

        /**
         * Loads only added, stream_id and category_name into SortVodSeriesModel, three columns per
         * row instead of the full entity. The aliases name the columns so Room can match them to
         * that model's fields.
         */
        @Query("SELECT added AS added,stream_id AS stream_id,category_name AS category_name From VodModel WHERE connection_id = :connectionId")
        public abstract List<SortVodSeriesModel> getSortInfo(final long connectionId);

        @Query("SELECT * From VodModel WHERE connection_id = :connectionId AND parental_control =:isparent")
        public abstract List<VodModel> getByParental(final long connectionId, final boolean isparent);

        /**
         * The 500 newest items with the given parental flag.
         */
        @Query("SELECT * From VodModel WHERE connection_id = :connectionId AND parental_control =:isparent ORDER BY added DESC LIMIT 500 ")
        public abstract List<VodModel> getByParentalRecent500(final long connectionId, final boolean isparent);

        @Query("SELECT * From VodModel WHERE connection_id = :connectionId AND parental_control =:isparent ORDER BY added DESC")
        public abstract List<VodModel> getByParentalRecent(final long connectionId, final boolean isparent);

        /**
         * Same order as getRecent; SQL keywords ignore case, so desc and DESC are equivalent.
         */
        @Query("SELECT * From VodModel WHERE connection_id = :connectionId ORDER BY added desc")
        public abstract List<VodModel> getRecentDesc(final long connectionId);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND favourite = '1'")
        public abstract List<VodModel> getFavourites(final long connectionId);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND favourite = '1' AND parental_control =:isparent")
        public abstract List<VodModel> getFavouritesByParental(final long connectionId, final boolean isparent);

        /**
         * The 50 newest items of one connection.
         */
        @Query("SELECT * From VodModel WHERE connection_id = :connectionId   ORDER BY added DESC LIMIT 50")
        public abstract List<VodModel> getRecent50(final long connectionId);

        @Query("SELECT * FROM VodModel WHERE connection_id =:connectionId AND   parental_control =:isparent ORDER BY added DESC LIMIT 50")
        public abstract List<VodModel> getParentalRecent50(final long connectionId, final boolean isparent);

        @Query("SELECT COUNT(*) From VodModel WHERE connection_id LIKE :connectionID AND favourite = '1'")
        public abstract long countFavourites(final long connectionID);

        @Query("SELECT COUNT(*) From VodModel WHERE connection_id LIKE :connectionID ORDER BY added DESC LIMIT 50")
        public abstract long countRecent50(final long connectionID);

        @Query("SELECT COUNT(*) From VodModel WHERE connection_id LIKE :connectionID")
        public abstract long countAll(final long connectionID);

        /**
         * category_id is a LIKE pattern; connection_id is matched exactly.
         */
        @Query("SELECT * From VodModel WHERE category_id LIKE :category_id AND connection_id = :connectionId")
        public abstract List<VodModel> getByCategory(final long connectionId, final String category_id);

        /**
         * Same SQL as getByCategoryRecent below, newest first.
         */
        @Query("SELECT * From VodModel WHERE category_id LIKE :category_id AND connection_id = :connectionId ORDER BY added desc")
        public abstract List<VodModel> getByCategoryRecentDesc(final long connectionId, final String category_id);

        @Query("SELECT * From VodModel WHERE category_id LIKE :category_id AND connection_id = :connectionId ORDER BY added DESC")
        public abstract List<VodModel> getByCategoryRecent(final long connectionId, final String category_id);

        /**
         * One row per category with its VOD count in channel_count_per_group.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connection_id = :connectionId AND category_id != 'null' GROUP BY category_id ORDER BY default_category_index")
        public abstract List<VodModel> getGroups(final long connectionId);

        /**
         * Groups narrowed by both the archive and parental flags.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connection_id = :connectionId AND category_id != 'null' AND archive=:isarchive AND parental_control =:isparent GROUP BY category_id ORDER BY default_category_index")
        public abstract List<VodModel> getGroupsByArchiveParental(final long connectionId, final boolean isarchive, final boolean isparent);

        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connection_id = :connectionId AND category_id != 'null' AND archive =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<VodModel> getGroupsByArchive(final long connectionId, final boolean isarchive);

        /**
         * The boolean parameter named isarchive is compared with parental_control, so this groups
         * by the parental flag.
         */
        @Query("SELECT *,COUNT(*) as channel_count_per_group FROM VodModel WHERE connection_id = :connectionId AND category_id != 'null' AND parental_control =:isarchive GROUP BY category_id ORDER BY default_category_index")
        public abstract List<VodModel> getGroupsByParental(final long connectionId, final boolean isarchive);
    }

    /**
     * Stores watched episodes per connection; this DAO only reads and inserts, with no update or
     * delete.
     */
    @Dao
    public static abstract class WatchedEpisodeHistoryDao {

        @Query("SELECT * From WatchedEpisodeHistoryModel WHERE connection_id=:connectionId")
        public abstract List<WatchedEpisodeHistoryModel> getAll(long connectionId);

        @Insert
        public abstract void insert(WatchedEpisodeHistoryModel watchedEpisodeHistoryModel);
    }

    /**
     * Playback positions of VOD and series items per connection.
     */
    @Dao
    public static abstract class WatchedVodSeriesHistoryDao {

        @Query("SELECT * From WatchedVodSeriesHistoryTimeModel WHERE connection_id=:connectionId")
        public abstract List<WatchedVodSeriesHistoryTimeModel> getAll(long connectionId);

        /**
         * LIMIT 1 keeps the list to at most one row; an empty list means no position is stored for
         * that stream.
         */
        @Query("SELECT * From WatchedVodSeriesHistoryTimeModel WHERE connection_id=:connectionId AND stream_id=:sid LIMIT 1")
        public abstract List<WatchedVodSeriesHistoryTimeModel> getBySid(long connectionId, String sid);

        @Insert
        public abstract void insert(WatchedVodSeriesHistoryTimeModel vodHistoryTimeModel);

        /**
         * Updates by uid, so the caller needs the row's uid, which getBySid supplies. The played
         * length is stored as a string.
         */
        @Query("UPDATE WatchedVodSeriesHistoryTimeModel SET currentlyplayedlength = :currentlyplayedlength WHERE uid = :uid")
        public abstract void updatePlayedLength(final long uid, final String currentlyplayedlength);
    }

    /**
     * Stores ResponseModelFordb rows. As an interface with only abstract methods, all of its
     * behaviour comes from the SQL annotations.
     */
    @Dao
    public interface ResponseDao {
        @Query("DELETE From ResponseModelFordb")
        void deleteAll();

        /**
         * The parameter named connectionID is compared with uid; the result is the row or null.
         */
        @Query("SELECT * From ResponseModelFordb WHERE uid = :connectionID")
        ResponseModelFordb getByUid(final long connectionID);

        @Query("SELECT * From ResponseModelFordb")
        List<ResponseModelFordb> getAll();

        /**
         * Varargs insert of one or more rows.
         */
        @Insert
        void insertAll(ResponseModelFordb... response);
    }

    /**
     * Offers ResponseDao's four operations for RemoteConfigModelFordb.
     */
    @Dao
    public interface RemoteConfigDao {
        @Query("DELETE From RemoteConfigModelFordb")
        void deleteAll();

        /**
         * Matches uid against the parameter named connectionID.
         */
        @Query("SELECT * From RemoteConfigModelFordb WHERE uid = :connectionID")
        RemoteConfigModelFordb getByUid(final long connectionID);

        @Query("SELECT * From RemoteConfigModelFordb")
        List<RemoteConfigModelFordb> getAll();

        @Insert
        void insertAll(RemoteConfigModelFordb... response);
    }

    /**
     * Stores account info rows per connection.
     */
    @Dao
    public interface XstreamUserInfoDao {
        @Query("DELETE From XstreamUserInfoModel")
        void deleteAll();

        /**
         * Single-object result: when several rows share the connection id, Room returns the first.
         */
        @Query("SELECT * From XstreamUserInfoModel WHERE connection_id = :connectionID")
        XstreamUserInfoModel getByConnectionId(final long connectionID);

        @Insert
        void insertAll(XstreamUserInfoModel... xstreamUserInfoModels);

        @Query("SELECT * From XstreamUserInfoModel ")
        List<XstreamUserInfoModel> getAll();
    }

    /**
     * Stores plugin records.
     */
    @Dao
    public static abstract class PluginsDao {

        @Query("DELETE From PluginsModel")
        public abstract void deleteAll();

        @Query("SELECT * From PluginsModel")
        public abstract List<PluginsModel> getAll();

        /**
         * pkg_name != '' drops empty names, and also NULL names, since a comparison with NULL is
         * never true. status is bound as 1 or 0.
         */
        @Query("SELECT * From PluginsModel WHERE status=:status AND pkg_name!=''")
        public abstract List<PluginsModel> getActiveWithPackage(final boolean status);

        @Insert
        public abstract void insert(final PluginsModel pluginsModel);
    }

    /**
     * Design assets stored by type, each row with a URL column and a blob column.
     */
    @Dao
    public static abstract class AppDesignDao {

        @Query("DELETE From AppDesignModel")
        public abstract void deleteAll();

        @Query("DELETE From AppDesignModel WHERE type = :type")
        public abstract void deleteByType(final String type);

        /**
         * One array element per row, in no set order.
         */
        @Query("SELECT urls From AppDesignModel")
        public abstract String[] getUrls();

        /**
         * Blob of the first row of that type, or null when none exists.
         */
        @Query("SELECT byteArray From AppDesignModel WHERE type =:type")
        public abstract byte[] getByteArrayByType(final String type);

        @Insert
        public abstract void insert(final AppDesignModel appDesignModel);

        /**
         * Delete and insert share one transaction, so readers see either the old rows of that type
         * or the new one, and a failed insert restores the old rows.
         */
        @Transaction
        public void replace(AppDesignModel appDesignModel) {
            deleteByType(appDesignModel.getType()); // Remove old record
            insert(appDesignModel);     // Insert the new one
        }
    }

    /**
     * Scheduled recordings per connection, found by channel, show and start time, by URL, or by
     * uid.
     */
    @Dao
    public static abstract class RecordingScheduleDao {

        @Query("DELETE From RecordingScheduleModel WHERE uid = :uid")
        public abstract void deleteByUid(final long uid);

        /**
         * No connection filter: removes schedules with that start time for every connection.
         */
        @Query("DELETE From RecordingScheduleModel WHERE startTime = :startTime")
        public abstract void deleteByStartTime(final long startTime);

        /**
         * Highest uid first.
         */
        @Query("SELECT * From RecordingScheduleModel WHERE connection_id =:connectionId ORDER BY uid DESC")
        public abstract List<RecordingScheduleModel> getAllByConnectionId(final long connectionId);

        /**
         * Returns the given channel name when a schedule exists for it, and null otherwise, so it
         * works as an existence check.
         */
        @Query("SELECT channelName From RecordingScheduleModel WHERE connection_id =:connectionId AND channelName = :channel_name")
        public abstract String getChannelName(final long connectionId, final String channel_name);

        /**
         * All four key values must match exactly; returns the first match or null.
         */
        @Query("SELECT * From RecordingScheduleModel WHERE connection_id =:connectionId AND channelName = :channel_name AND showName = :show_name AND startTime = :start_time")
        public abstract RecordingScheduleModel getByKey(final long connectionId, final String channel_name, final String show_name, final long start_time);

        @Query("SELECT channelName From RecordingScheduleModel WHERE connection_id =:connectionId AND channelName = :channel_name AND showName = :show_name AND startTime = :start_time")
        public abstract String getChannelNameByKey(final long connectionId, final String channel_name, final String show_name, final long start_time);

        /**
         * The uid of the first schedule with that URL, as a primitive long.
         */
        @Query("SELECT uid From RecordingScheduleModel WHERE connection_id =:connectionId AND url=:url")
        public abstract long getUidByUrl(final long connectionId, final String url);

        @Insert
        public abstract void insert(final RecordingScheduleModel recordingScheduleModel);

        /**
         * Both connection and uid must match, so a uid from another connection changes nothing.
         */
        @Query("UPDATE RecordingScheduleModel SET status = :status WHERE connection_id = :connectionId AND uid = :uid")
        public abstract void updateStatus(final long connectionId, final long uid, final String status);
    }

    /**
     * Menu entries that are always replaced as a whole set.
     */
    @Dao
    public static abstract class PrivateMenuDao {

        @Query("DELETE From PrivateMenuModel")
        public abstract void deleteAll();

        @Query("SELECT * From PrivateMenuModel")
        public abstract List<PrivateMenuModel> getAll();

        @Insert
        public abstract void insertAll(List<PrivateMenuModel> privateMenuModels);

        /**
         * The swap is all-or-nothing: if insertAll throws, deleteAll is rolled back and the
         * previous menu remains. An empty list leaves the table empty.
         */
        @Transaction
        public void replaceAll(List<PrivateMenuModel> privateMenuModels) {
            deleteAll(); // Remove old records
            insertAll(privateMenuModels);     // Insert the new ones
        }
    }
}
