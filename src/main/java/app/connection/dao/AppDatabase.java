/*
 * Declares the Room schema: twenty-one entity tables plus the ChannelEpgView view at version 1,
 * with no schema file exported. Room generates the subclass that implements every abstract getter,
 * while the three concrete methods at the end build hand-written access classes on this same
 * instance. Any change to the entity list or to an entity's columns needs a higher version,
 * together with a migration or a destructive fallback, or Room refuses to open an existing
 * database.
 */
package app.connection.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.ixsalin.iptv.android.models.AppDesignModel;
import com.ixsalin.iptv.android.models.ChannelEpgView;
import com.ixsalin.iptv.android.models.ConnectionInfoModel;
import com.ixsalin.iptv.android.models.EPGModel;
import com.ixsalin.iptv.android.models.EPGModelDescription;
import com.ixsalin.iptv.android.models.ExternalAppModel;
import com.ixsalin.iptv.android.models.ExternalPlayerModel;
import com.ixsalin.iptv.android.models.HistoryModel;
import com.ixsalin.iptv.android.models.LiveChannelModel;
import com.ixsalin.iptv.android.models.LiveChannelModel247;
import com.ixsalin.iptv.android.models.LiveChannelModelforsc;
import com.ixsalin.iptv.android.models.NotificationidstoreModel;
import com.ixsalin.iptv.android.models.PrivateMenuModel;
import com.ixsalin.iptv.android.models.RecordingScheduleModel;
import com.ixsalin.iptv.android.models.RemoteConfigModelFordb;
import com.ixsalin.iptv.android.models.ResponseModelFordb;
import com.ixsalin.iptv.android.models.SeriesModel;
import com.ixsalin.iptv.android.models.VodModel;
import com.ixsalin.iptv.android.models.WatchedEpisodeHistoryModel;
import com.ixsalin.iptv.android.models.WatchedVodSeriesHistoryTimeModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;
import com.ixsalin.iptv.android.models.plugins.PluginsModel;

/**
 * The app's Room database: one table per entity, the DAOs of AppDaos, and the three hand-written
 * DAO classes, which are built on this database.
 */
@Database(entities = {
        ConnectionInfoModel.class,
        LiveChannelModel.class,
        LiveChannelModel247.class,
        VodModel.class,
        SeriesModel.class,
        HistoryModel.class,
        ExternalPlayerModel.class,
        ExternalAppModel.class,
        NotificationidstoreModel.class,
        LiveChannelModelforsc.class,
        EPGModel.class,
        EPGModelDescription.class,
        WatchedEpisodeHistoryModel.class,
        WatchedVodSeriesHistoryTimeModel.class,
        ResponseModelFordb.class,
        RemoteConfigModelFordb.class,
        XstreamUserInfoModel.class,
        PluginsModel.class,
        AppDesignModel.class,
        RecordingScheduleModel.class,
        PrivateMenuModel.class
}, views = ChannelEpgView.class, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {

    // Each abstract getter returns the same-named DAO type from AppDaos, and Room supplies the
    // implementation.
    public abstract AppDaos.ArchivedDao archivedDao();

    public abstract AppDaos.ParentLockDao parentLockDao();

    public abstract AppDaos.FavouriteDao favouriteDao();

    public abstract AppDaos.HistoryDao historyDao();

    public abstract AppDaos.SearchDao searchDao();

    public abstract AppDaos.ExternalPlayerDao externalPlayerDao();

    public abstract AppDaos.ExternalAppDao externalAppDao();

    public abstract AppDaos.NotificationIdStoreDao notificationIdStoreDao();

    public abstract AppDaos.LiveChannelForScDao liveChannelForScDao();

    public abstract AppDaos.ConnectionInfoDao connectionInfoDao();

    // A generated DAO for programme descriptions; epgDescriptionDao below gives the hand-written
    // counterpart.
    public abstract AppDaos.EpgModelDescriptionDao epgModelDescriptionDao();

    public abstract AppDaos.EpgDao epgDao();

    public abstract AppDaos.LiveChannelDao liveChannelDao();

    public abstract AppDaos.LiveChannel247Dao liveChannel247Dao();

    public abstract AppDaos.SeriesDao seriesDao();

    public abstract AppDaos.VodDao vodDao();

    public abstract AppDaos.WatchedEpisodeHistoryDao watchedEpisodeHistoryDao();

    public abstract AppDaos.WatchedVodSeriesHistoryDao watchedVodSeriesHistoryDao();

    public abstract AppDaos.ResponseDao responseDao();

    public abstract AppDaos.RemoteConfigDao remoteConfigDao();

    public abstract AppDaos.XstreamUserInfoDao xstreamUserInfoDao();

    public abstract AppDaos.PluginsDao pluginsDao();

    public abstract AppDaos.AppDesignDao appDesignDao();

    public abstract AppDaos.RecordingScheduleDao recordingScheduleDao();

    public abstract AppDaos.PrivateMenuDao privateMenuDao();

    // Not generated: every call builds a new WatchedVodSeriesHistoryDao over this database, typed
    // as the abstract access class in Daos.
    public Daos.WatchedVodSeriesHistoryAccess watchedVodSeriesHistoryAccess() {
        return new WatchedVodSeriesHistoryDao(this);
    }

    // Also a new XstreamUserInfoDao on each call; DatabaseAccess.insertUserInfo calls this twice
    // and gets two separate objects.
    public Daos.XstreamUserInfoAccess xstreamUserInfoAccess() {
        return new XstreamUserInfoDao(this);
    }

    // A new EpgDescriptionDaoImpl on each call; DatabaseAccess.clearConnectionData uses it for
    // deleteByConnectionId inside its transaction.
    public EpgDescriptionDao epgDescriptionDao() {
        return new EpgDescriptionDaoImpl(this);
    }
}
