package app.connection.dao;

import android.content.Context;

import androidx.room.Room;

import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.LiveChannelWithEpgModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;

import java.util.List;

/**
 * The one entry point the screens use for the database: a shared instance per application, with each
 * job forwarded to its DAO. Some callers write from the thread their network callback runs on, so
 * queries are allowed on the main thread.
 */
public class DatabaseAccess {
    private static DatabaseAccess instance;
    private final Context appContext;
    private final AppDatabase db;

    private DatabaseAccess(Context context) {
        appContext = context;
        // allowMainThreadQueries means every method here runs synchronously on the caller's
        // thread.
        db = Room.databaseBuilder(context, AppDatabase.class, "app_database").allowMainThreadQueries().build();
    }

    public static synchronized DatabaseAccess getInstance(Context context) {
        // The instance is rebuilt whenever a different application context arrives. Each rebuild
        // opens another database object on the same file.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new DatabaseAccess(context.getApplicationContext());
        }
        return instance;
    }

    /** The database with all DAOs, for the jobs below and the ones no screen here calls yet. */
    public AppDatabase getDatabase() {
        return db;
    }

    public List<ExternalPlayerModel> getExternalPlayers() {
        return db.externalPlayerDao().getAll();
    }

    public void updateMovieFavourite(long connectionId, String streamId, boolean favourite) {
        db.vodDao().updateFavourite(connectionId, streamId, favourite);
    }

    public void updateSeriesFavourite(long connectionId, String seriesId, boolean favourite) {
        db.seriesDao().updateFavourite(connectionId, seriesId, favourite);
    }

    /** Removes one entry from the recently watched list; type is "movie", "series", "live" or "24_7". */
    public void deleteRecent(long connectionId, String streamId, String streamType) {
        db.historyDao().deleteByStream(connectionId, streamId, streamType);
    }

    /** The connection's channels that have a guide id, each with its guide entries (EPG grid). */
    public List<LiveChannelWithEpgModel> getLiveChannelsWithEpg(long connectionId) {
        return db.liveChannelDao().getWithEpg(connectionId);
    }

    public boolean isChannelRecording(long connectionId, String channelName) {
        // A null row from the DAO means no schedule exists for the channel.
        return db.recordingScheduleDao().getChannelName(connectionId, channelName) != null;
    }

    public boolean isEventRecording(long connectionId, String channelName, String programmeTitle, long startTime) {
        return db.recordingScheduleDao().getChannelNameByKey(connectionId, channelName, programmeTitle, startTime) != null;
    }

    /** Drops the recording schedules that start at this time. */
    public void deleteByTime(long time) {
        db.recordingScheduleDao().deleteByStartTime(time);
    }

    public List<ConnectionInfoModel> getAllConnections() {
        return db.connectionInfoDao().getAll();
    }

    /** The connections flagged as last logged in. */
    public List<ConnectionInfoModel> getRecentConnections() {
        return db.connectionInfoDao().getByLastLogin(true);
    }

    public void setDefaultLoginProfile(ConnectionInfoModel connection, boolean isDefault) {
        // The row is found by the connection's uid.
        db.connectionInfoDao().setDefaultLoginProfile(isDefault, connection.getUid());
    }

    /** Stores the connection unless one with the same name and domain exists (see getConnectionId). */
    public void insertConnection(ConnectionInfoModel connection) {
        db.connectionInfoDao().saveIfAbsent(connection);
    }

    public void updateConnection(ConnectionInfoModel connection) {
        db.connectionInfoDao().update(connection);
    }

    /**
     * Deletes what was fetched for the connection (channels, VOD, series, guide), so the fetch
     * screen loads it again.
     */
    public void clearConnectionData(ConnectionInfoModel connection) {
        long uid = connection.getUid();
        // The deletes run in one transaction, so a failure leaves all of the connection's data in
        // place, not a part.
        db.runInTransaction(() -> {
            db.liveChannelDao().deleteByConnectionId(uid);
            db.liveChannel247Dao().deleteByConnectionId(uid);
            db.vodDao().deleteByConnectionId(uid);
            db.seriesDao().deleteByConnectionId(uid);
            db.epgDao().deleteByConnectionId(uid);
            // This is the hand-written DAO, a new object per call.
            db.epgDescriptionDao().deleteByConnectionId(uid);
        });
    }

    /** The uid of the connection with this name and domain, 0 when there is none. */
    public long getConnectionId(String friendlyName, String domainUrl) {
        return db.connectionInfoDao().getUidByNameAndDomain(friendlyName, domainUrl);
    }

    /** Stores the account info unless the connection already has a row, as insertConnection does. */
    public void insertUserInfo(XstreamUserInfoModel userInfo) {
        // A null result means the connection has no account row yet.
        if (db.xstreamUserInfoAccess().getUserInfoByConnection(userInfo.getConnection_id()) == null) {
            db.xstreamUserInfoAccess().insertAll(userInfo);
        }
    }
}
