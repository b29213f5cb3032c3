package app.connection.dao;

import com.ixsalin.iptv.android.models.WatchedVodSeriesHistoryTimeModel;
import com.ixsalin.iptv.android.models.XstreamUserInfoModel;

import java.util.List;

/**
 * Access types implemented by hand in WatchedVodSeriesHistoryDao and XstreamUserInfoDao; the
 * database hands them out (AppDatabase).
 */
public class Daos {

    /** Watch progress ("continue watching") per connection and stream. */
    public static abstract class WatchedVodSeriesHistoryAccess {
        /**
         * connId is a connection uid.
         */
        public abstract List<WatchedVodSeriesHistoryTimeModel> getHistoryByConnection(long connId);

        public abstract List<WatchedVodSeriesHistoryTimeModel> getHistoryByStream(long connId, String streamId);

        public abstract void insertHistory(WatchedVodSeriesHistoryTimeModel history);

        /**
         * uid picks the row. The played length is stored as a String.
         */
        public abstract void updateProgress(long uid, String currentlyplayedlength);
    }

    /** Account info rows per connection. */
    public interface XstreamUserInfoAccess {
        void deleteAll();

        XstreamUserInfoModel getUserInfoByConnection(long connId);

        /**
         * Varargs, so one or more rows go in per call.
         */
        void insertAll(XstreamUserInfoModel... infos);

        List<XstreamUserInfoModel> getAll();
    }
}
