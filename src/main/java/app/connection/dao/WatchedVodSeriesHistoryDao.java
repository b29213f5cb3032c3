/*
 * Stores and reads playback-history rows, each tying a connection id and a stream id to text
 * fields such as played length, total length and play URL. The constructor builds two reusable
 * statements on one database handle: an insert template with per-field bindings, and an update
 * that rewrites only the played length of one uid. Reads run a parameterised SELECT, map each
 * cursor row into a new model object, and always close the cursor and release the query in a
 * finally block. Each write runs in its own transaction, so a failing statement leaves no partial
 * change.
 */
package app.connection.dao;

import android.database.Cursor;

import com.ixsalin.iptv.android.models.WatchedVodSeriesHistoryTimeModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class WatchedVodSeriesHistoryDao extends Daos.WatchedVodSeriesHistoryAccess {
   /**
    * Database handle shared by every query, insert and transaction in this class.
    */
   private final RoomDatabase __db;
   /**
    * Built once and reused for every insertHistory call; holds the SQL text and the
    * field-to-placeholder mapping.
    */
   private final EntityInsertionAdapter<WatchedVodSeriesHistoryTimeModel> __insertionAdapterOfWatchedVodSeriesHistoryTimeModel;
   /**
    * One compiled UPDATE reused across calls; each acquire must be paired with a release, as
    * updateProgress does in its finally block.
    */
   private final SharedSQLiteStatement __preparedStmtOfUpdateProgress;

   public WatchedVodSeriesHistoryDao(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfWatchedVodSeriesHistoryTimeModel = new EntityInsertionAdapter<WatchedVodSeriesHistoryTimeModel>(database) {
         @Override
         public String createQuery() {
            // nullif turns a uid of 0 into NULL, so a fresh model whose uid is still 0 does not
            // insert a literal 0 and an integer primary key can pick its own value. OR ABORT makes
            // a constraint conflict, such as a duplicate uid, throw instead of replacing the row.
            return "INSERT OR ABORT INTO `WatchedVodSeriesHistoryTimeModel`(`uid`,`connection_id`,`stream_id`,`stream_type`,`firstwatcheddatetime`,`playname`,`totallength`,`currentlyplayedlength`,`isvod`,`isseriesepisode`,`playingurl`,`isvlc`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, WatchedVodSeriesHistoryTimeModel value) {
            statement.bindLong(1, value.getUid());
            statement.bindLong(2, value.getConnection_id());
            // Each text field is bound as SQL NULL when it is null, because bindString does not
            // accept a null value.
            if (value.stream_id == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.stream_id);
            }

            if (value.stream_type == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.stream_type);
            }

            if (value.firstwatcheddatetime == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.firstwatcheddatetime);
            }

            if (value.playname == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.playname);
            }

            if (value.totallength == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.totallength);
            }

            if (value.currentlyplayedlength == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.currentlyplayedlength);
            }

            if (value.isvod == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.isvod);
            }

            if (value.isseriesepisode == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.isseriesepisode);
            }

            if (value.playingurl == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.playingurl);
            }

            if (value.isvlc == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.isvlc);
            }

         }
      };
      this.__preparedStmtOfUpdateProgress = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Changes only the played length; the uid placeholder comes second, so the binding
            // order in updateProgress must match.
            return "UPDATE WatchedVodSeriesHistoryTimeModel SET currentlyplayedlength = ? WHERE uid = ?";
         }
      };
   }

   @Override
   public List<WatchedVodSeriesHistoryTimeModel> getHistoryByConnection(long connId) {
      // The 1 is the number of placeholders in the SQL and must match the bind calls that follow.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From WatchedVodSeriesHistoryTimeModel WHERE connection_id=?", 1);
      _statement.bindLong(1, connId);
      Cursor _cursor = this.__db.query(_statement);

      try {
         // Column positions are looked up once before the loop; getColumnIndexOrThrow throws if
         // the table no longer has a column of that name.
         int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
         int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
         int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("stream_id");
         int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("stream_type");
         int _cursorIndexOfFirstwatcheddatetime = _cursor.getColumnIndexOrThrow("firstwatcheddatetime");
         int _cursorIndexOfPlayname = _cursor.getColumnIndexOrThrow("playname");
         int _cursorIndexOfTotallength = _cursor.getColumnIndexOrThrow("totallength");
         int _cursorIndexOfCurrentlyplayedlength = _cursor.getColumnIndexOrThrow("currentlyplayedlength");
         int _cursorIndexOfIsvod = _cursor.getColumnIndexOrThrow("isvod");
         int _cursorIndexOfIsSeriesEpisode = _cursor.getColumnIndexOrThrow("isseriesepisode");
         int _cursorIndexOfPlayingurl = _cursor.getColumnIndexOrThrow("playingurl");
         int _cursorIndexOfIsvlc = _cursor.getColumnIndexOrThrow("isvlc");
         // getCount only sizes the list up front; when no row matches, the method returns an empty
         // list, never null.
         List<WatchedVodSeriesHistoryTimeModel> _result = new ArrayList<>(_cursor.getCount());

         // moveToNext starts before the first row, so every matching row is read exactly once.
         while(_cursor.moveToNext()) {
            WatchedVodSeriesHistoryTimeModel _item = new WatchedVodSeriesHistoryTimeModel();
            _item.setUid(_cursor.getLong(_cursorIndexOfUid));
            _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
            _item.stream_id = _cursor.getString(_cursorIndexOfStreamId);
            _item.stream_type = _cursor.getString(_cursorIndexOfStreamType);
            _item.firstwatcheddatetime = _cursor.getString(_cursorIndexOfFirstwatcheddatetime);
            _item.playname = _cursor.getString(_cursorIndexOfPlayname);
            _item.totallength = _cursor.getString(_cursorIndexOfTotallength);
            _item.currentlyplayedlength = _cursor.getString(_cursorIndexOfCurrentlyplayedlength);
            _item.isvod = _cursor.getString(_cursorIndexOfIsvod);
            _item.isseriesepisode = _cursor.getString(_cursorIndexOfIsSeriesEpisode);
            _item.playingurl = _cursor.getString(_cursorIndexOfPlayingurl);
            _item.isvlc = _cursor.getString(_cursorIndexOfIsvlc);
            _result.add(_item);
         }

         return _result;
      } finally {
         // Runs even when mapping throws, so the cursor is never left open and the query object is
         // returned for reuse.
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public List<WatchedVodSeriesHistoryTimeModel> getHistoryByStream(long connId, String streamId) {
      // LIMIT 1 caps the result at one element, yet a list is still returned, so callers check for
      // an empty list rather than for null.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From WatchedVodSeriesHistoryTimeModel WHERE connection_id=? AND stream_id=? LIMIT 1", 2);
      _statement.bindLong(1, connId);
      // A null streamId binds NULL, and in SQL stream_id = NULL is never true, so this case always
      // yields an empty list.
      if (streamId == null) {
         _statement.bindNull(2);
      } else {
         _statement.bindString(2, streamId);
      }

      Cursor _cursor = this.__db.query(_statement);

      try {
         int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
         int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
         int _cursorIndexOfStreamId = _cursor.getColumnIndexOrThrow("stream_id");
         int _cursorIndexOfStreamType = _cursor.getColumnIndexOrThrow("stream_type");
         int _cursorIndexOfFirstwatcheddatetime = _cursor.getColumnIndexOrThrow("firstwatcheddatetime");
         int _cursorIndexOfPlayname = _cursor.getColumnIndexOrThrow("playname");
         int _cursorIndexOfTotallength = _cursor.getColumnIndexOrThrow("totallength");
         int _cursorIndexOfCurrentlyplayedlength = _cursor.getColumnIndexOrThrow("currentlyplayedlength");
         int _cursorIndexOfIsvod = _cursor.getColumnIndexOrThrow("isvod");
         int _cursorIndexOfIsSeriesEpisode = _cursor.getColumnIndexOrThrow("isseriesepisode");
         int _cursorIndexOfPlayingurl = _cursor.getColumnIndexOrThrow("playingurl");
         int _cursorIndexOfIsvlc = _cursor.getColumnIndexOrThrow("isvlc");
         // Holds at most one element because of the LIMIT 1 in the query.
         List<WatchedVodSeriesHistoryTimeModel> _result = new ArrayList<>(_cursor.getCount());

         while(_cursor.moveToNext()) {
            WatchedVodSeriesHistoryTimeModel _item = new WatchedVodSeriesHistoryTimeModel();
            _item.setUid(_cursor.getLong(_cursorIndexOfUid));
            _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
            _item.stream_id = _cursor.getString(_cursorIndexOfStreamId);
            _item.stream_type = _cursor.getString(_cursorIndexOfStreamType);
            _item.firstwatcheddatetime = _cursor.getString(_cursorIndexOfFirstwatcheddatetime);
            _item.playname = _cursor.getString(_cursorIndexOfPlayname);
            _item.totallength = _cursor.getString(_cursorIndexOfTotallength);
            _item.currentlyplayedlength = _cursor.getString(_cursorIndexOfCurrentlyplayedlength);
            _item.isvod = _cursor.getString(_cursorIndexOfIsvod);
            _item.isseriesepisode = _cursor.getString(_cursorIndexOfIsSeriesEpisode);
            _item.playingurl = _cursor.getString(_cursorIndexOfPlayingurl);
            _item.isvlc = _cursor.getString(_cursorIndexOfIsvlc);
            _result.add(_item);
         }

         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public void insertHistory(WatchedVodSeriesHistoryTimeModel history) {
      // If the insert throws, for example on an ABORT conflict, setTransactionSuccessful is
      // skipped and endTransaction rolls the insert back.
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfWatchedVodSeriesHistoryTimeModel.insert(history);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public void updateProgress(long uid, String currentlyplayedlength) {
      // The shared statement is acquired before the transaction opens and released only after it
      // ends, so no other caller can rebind it in between.
      SupportSQLiteStatement statement = this.__preparedStmtOfUpdateProgress.acquire();
      this.__db.beginTransaction();

      try {
         // first placeholder is the played length, second the row uid
         if (currentlyplayedlength == null) {
            statement.bindNull(1);
         } else {
            statement.bindString(1, currentlyplayedlength);
         }

         // A uid that matches no row is not an error; executeUpdateDelete simply affects zero
         // rows.
         statement.bindLong(2, uid);
         // The returned row count is discarded, so callers cannot tell whether any row changed.
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         // Release must come after endTransaction and in the finally block, or a failed update
         // would keep the shared statement checked out.
         this.__preparedStmtOfUpdateProgress.release(statement);
      }

   }
}
