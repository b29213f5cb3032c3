package app.connection.dao;

import com.ixsalin.iptv.android.models.EPGModelDescription;

import java.util.List;

/**
 * Programme descriptions, implemented by hand in EpgDescriptionDaoImpl; the same jobs as
 * AppDaos.EpgModelDescriptionDao, whose update is called upsert here.
 */
public abstract class EpgDescriptionDao {
    public abstract void deleteAll();

    public abstract void deleteByConnectionId(long connectionId);

    public abstract List<EPGModelDescription> getFirst10();

    public abstract List<EPGModelDescription> getAll();

    public abstract List<EPGModelDescription> getByChannelId(String channelId);

    public abstract List<EPGModelDescription> getByChannelIdAndTime(String channelId, long startTime, long endTime);

    public abstract EPGModelDescription getLatest();

    public abstract void insert(EPGModelDescription description);

    public abstract void insertAll(List<EPGModelDescription> descriptions);

    /**
     * Stores each description in place of the one with the same channel and start time, or as a
     * new row when there is none.
     */
    public void replaceAll(List<EPGModelDescription> descriptions) {
        // Each passed description is changed in place when it takes the old row's uid.
        for (EPGModelDescription description : descriptions) {
            EPGModelDescription old = getByChannelAndStart(description.getEpg_channel_id(), description.getStart_time());
            if (old != null) {
                // Taking the old uid makes upsert overwrite that row instead of adding a second
                // one for the same channel and start time.
                description.setUid(old.getUid());
            }
            upsert(description);
        }
    }

    /**
     * A null result means no row has this channel id and start time.
     */
    public abstract EPGModelDescription getByChannelAndStart(String channelId, long start);

    /**
     * Updates the row with the description's uid, or inserts it when there is none.
     */
    public abstract void upsert(EPGModelDescription description);
}
