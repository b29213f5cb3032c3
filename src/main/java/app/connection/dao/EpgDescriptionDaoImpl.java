/*
 * Stores and reads EPG programme description rows in the EPGModelDescription table through Room's
 * SQLite support API. The constructor builds four reusable statements on the shared database: an
 * insert, an update keyed on uid, a delete of every row and a delete by connection. Each write
 * method opens a transaction and commits it only after setTransactionSuccessful, so a throw skips
 * that call and endTransaction rolls the work back. Each read acquires a pooled query, binds its
 * arguments, copies every cursor row column by column into a new EPGModelDescription, and closes
 * the cursor and releases the query in finally.
 */
package app.connection.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixsalin.iptv.android.models.EPGModelDescription;

import java.util.ArrayList;
import java.util.List;

/**
 * Concrete EpgDescriptionDao whose statements are all tied to the one database passed to the
 * constructor and built once there, then reused by every call.
 */
@SuppressWarnings("unchecked")
public final class EpgDescriptionDaoImpl extends EpgDescriptionDao {
  /**
   * Database that every statement and query runs against; it also owns the transactions that the
   * write methods begin and end.
   */
  private final RoomDatabase __db;

  /**
   * Reused by insert, insertAll and the fallback branch of upsert, so all three write rows the
   * same way.
   */
  private final EntityInsertionAdapter<EPGModelDescription> __insertionAdapterOfEPGModelDescription;

  /**
   * Its handle call returns how many rows the UPDATE changed, which upsert uses to decide whether
   * an insert is needed.
   */
  private final EntityDeletionOrUpdateAdapter<EPGModelDescription> __updateAdapterOfEPGModelDescription;

  /**
   * Keeps one compiled statement that acquire hands out and release takes back, so repeated calls
   * do not recompile the SQL.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  private final SharedSQLiteStatement __preparedStmtOfDeleteByConnectionId;

  public EpgDescriptionDaoImpl(RoomDatabase database) {
    this.__db = database;
    this.__insertionAdapterOfEPGModelDescription = new EntityInsertionAdapter<EPGModelDescription>(database) {
      @Override
      public String createQuery() {
        // nullif turns a bound uid of 0 into NULL, so an object whose uid was never set reaches
        // the table without a key of its own. OR ABORT makes a conflict, such as a duplicate uid,
        // fail the statement with an exception instead of replacing the existing row.
        return "INSERT OR ABORT INTO `EPGModelDescription`(`uid`,`connection_id`,`programme_title`,`programme_desc`,`epg_channel_id`,`start_time`,`end_time`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EPGModelDescription value) {
        // Placeholder order must follow the column list in the query: 1 uid, 2 connection_id, 3 to
        // 5 the three strings, 6 and 7 the two times.
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        // Each nullable string is bound as SQL NULL rather than passed to bindString, which does
        // not take null.
        if (value.getProgramme_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramme_title());
        }
        if (value.getProgramme_desc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramme_desc());
        }
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEpg_channel_id());
        }
        // Both times are primitive longs, so they are always bound as values and never as NULL.
        stmt.bindLong(6, value.getStart_time());
        stmt.bindLong(7, value.getEnd_time());
      }
    };
    this.__updateAdapterOfEPGModelDescription = new EntityDeletionOrUpdateAdapter<EPGModelDescription>(database) {
      @Override
      public String createQuery() {
        // Every column, uid included, is overwritten from the object, and the final placeholder
        // picks the row; OR ABORT throws on a constraint conflict rather than skipping the row.
        return "UPDATE OR ABORT `EPGModelDescription` SET `uid` = ?,`connection_id` = ?,`programme_title` = ?,`programme_desc` = ?,`epg_channel_id` = ?,`start_time` = ?,`end_time` = ? WHERE `uid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EPGModelDescription value) {
        stmt.bindLong(1, value.getUid());
        stmt.bindLong(2, value.getConnection_id());
        if (value.getProgramme_title() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getProgramme_title());
        }
        if (value.getProgramme_desc() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getProgramme_desc());
        }
        if (value.getEpg_channel_id() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getEpg_channel_id());
        }
        stmt.bindLong(6, value.getStart_time());
        stmt.bindLong(7, value.getEnd_time());
        // The eighth placeholder feeds the WHERE clause, so only the row whose uid equals the
        // object's uid is changed; setting uid to that same value leaves the key unchanged.
        stmt.bindLong(8, value.getUid());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        return "DELETE FROM EPGModelDescription";
      }
    };
    this.__preparedStmtOfDeleteByConnectionId = new SharedSQLiteStatement(database) {
      @Override
      public String createQuery() {
        // A long bound here is compared as text, and its digits hold no LIKE wildcards, so the
        // whole value must match: 42 matches rows with connection_id 42 but not 420.
        return "DELETE From EPGModelDescription WHERE connection_id LIKE ?";
      }
    };
  }

  @Override
  public void deleteAll() {
    // The statement is taken before the transaction starts and handed back in finally, so it
    // returns to the holder even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      // Reached only when the delete succeeded; without it endTransaction would roll the delete
      // back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public void deleteByConnectionId(long connectionId) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByConnectionId.acquire();
    __db.beginTransaction();
    try {
      // The connection id is rebound on every call because the held statement is shared between
      // calls.
      _stmt.bindLong(1, connectionId);
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteByConnectionId.release(_stmt);
    }
  }

  @Override
  public List<EPGModelDescription> getFirst10() {
    // There is no ORDER BY, so which ten rows come back is up to SQLite, and fewer than ten come
    // back when the table is smaller.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription LIMIT 10", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      // Column positions are looked up once per query instead of once per row; a missing column
      // throws before any row is read.
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
      final int _cursorIndexOfProgrammeTitle = _cursor.getColumnIndexOrThrow("programme_title");
      final int _cursorIndexOfProgrammeDesc = _cursor.getColumnIndexOrThrow("programme_desc");
      final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      // The list is sized to the cursor's row count up front, so adding the rows does not make it
      // grow.
      final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EPGModelDescription _item = new EPGModelDescription();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        // A NULL column comes back as a null string, so these three fields may be null on the
        // returned objects.
        _item.setProgramme_title(_cursor.getString(_cursorIndexOfProgrammeTitle));
        _item.setProgramme_desc(_cursor.getString(_cursorIndexOfProgrammeDesc));
        _item.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
        _item.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      // An empty result gives an empty list, never null.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EPGModelDescription> getAll() {
    // Reads the whole table into memory in one list, so its cost grows with the number of stored
    // descriptions.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription ", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
      final int _cursorIndexOfProgrammeTitle = _cursor.getColumnIndexOrThrow("programme_title");
      final int _cursorIndexOfProgrammeDesc = _cursor.getColumnIndexOrThrow("programme_desc");
      final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EPGModelDescription _item = new EPGModelDescription();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        _item.setProgramme_title(_cursor.getString(_cursorIndexOfProgrammeTitle));
        _item.setProgramme_desc(_cursor.getString(_cursorIndexOfProgrammeDesc));
        _item.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
        _item.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EPGModelDescription> getByChannelId(String channelId) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? ", 1);
    // A null channelId is bound as NULL, and epg_channel_id = NULL is never true in SQL, so that
    // call returns an empty list.
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
      final int _cursorIndexOfProgrammeTitle = _cursor.getColumnIndexOrThrow("programme_title");
      final int _cursorIndexOfProgrammeDesc = _cursor.getColumnIndexOrThrow("programme_desc");
      final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      // Rows are copied into new objects, so later changes to the list do not touch the database.
      final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EPGModelDescription _item = new EPGModelDescription();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        _item.setProgramme_title(_cursor.getString(_cursorIndexOfProgrammeTitle));
        _item.setProgramme_desc(_cursor.getString(_cursorIndexOfProgrammeDesc));
        _item.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
        _item.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EPGModelDescription> getByChannelIdAndTime(String channelId, long startTime,
      long endTime) {
    // Both times must equal the stored ones exactly: a programme stored with start 1000 and end
    // 2000 is returned only for that same pair, not for a range that holds it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time=? AND end_time=?", 3);
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    // The time parameters are bound after the channel at positions 2 and 3, following their order
    // in the WHERE clause.
    _statement.bindLong(2, startTime);
    _statement.bindLong(3, endTime);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
      final int _cursorIndexOfProgrammeTitle = _cursor.getColumnIndexOrThrow("programme_title");
      final int _cursorIndexOfProgrammeDesc = _cursor.getColumnIndexOrThrow("programme_desc");
      final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      // A null channelId gives an empty list here too, because the first condition cannot be true.
      final List<EPGModelDescription> _result = new ArrayList<EPGModelDescription>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EPGModelDescription _item = new EPGModelDescription();
        _item.setUid(_cursor.getLong(_cursorIndexOfUid));
        _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        _item.setProgramme_title(_cursor.getString(_cursorIndexOfProgrammeTitle));
        _item.setProgramme_desc(_cursor.getString(_cursorIndexOfProgrammeDesc));
        _item.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
        _item.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _item.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EPGModelDescription getLatest() {
    // Sorting by uid descending with LIMIT 1 picks the row with the highest uid.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription order by uid desc LIMIT 1", 0);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
      final int _cursorIndexOfProgrammeTitle = _cursor.getColumnIndexOrThrow("programme_title");
      final int _cursorIndexOfProgrammeDesc = _cursor.getColumnIndexOrThrow("programme_desc");
      final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final EPGModelDescription _result;
      // moveToFirst is false when the table is empty, so the method returns null, and callers must
      // handle that.
      if(_cursor.moveToFirst()) {
        _result = new EPGModelDescription();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        _result.setProgramme_title(_cursor.getString(_cursorIndexOfProgrammeTitle));
        _result.setProgramme_desc(_cursor.getString(_cursorIndexOfProgrammeDesc));
        _result.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
        _result.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Opens a transaction around the single insert, so an aborted insert leaves nothing behind.
   */
  @Override
  public void insert(EPGModelDescription description) {
    __db.beginTransaction();
    try {
      // A conflict makes this call throw, which skips setTransactionSuccessful so endTransaction
      // rolls the insert back.
      __insertionAdapterOfEPGModelDescription.insert(description);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertAll(List<EPGModelDescription> descriptions) {
    __db.beginTransaction();
    try {
      // The adapter inserts the list one row at a time with the same statement; if any row aborts,
      // the exception leaves the transaction unmarked and every earlier row in the list is rolled
      // back too.
      __insertionAdapterOfEPGModelDescription.insert(descriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceAll(List<EPGModelDescription> descriptions) {
    // replaceAll's own body is supplied by the superclass; this override only wraps it in the
    // transaction.
    __db.beginTransaction();
    try {
      // The superclass body runs inside this transaction, so its updates and inserts commit
      // together or, if any throws, all roll back.
      super.replaceAll(descriptions);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Looks up one programme by its channel and exact start time.
   */
  @Override
  public EPGModelDescription getByChannelAndStart(String channelId, long start) {
    // If several rows share this channel and start time, only the first row the cursor yields is
    // returned, and which one that is is not fixed by the query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From EPGModelDescription WHERE epg_channel_id = ? AND start_time= ?", 2);
    if (channelId == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, channelId);
    }
    _statement.bindLong(2, start);
    final Cursor _cursor = __db.query(_statement);
    try {
      final int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
      final int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
      final int _cursorIndexOfProgrammeTitle = _cursor.getColumnIndexOrThrow("programme_title");
      final int _cursorIndexOfProgrammeDesc = _cursor.getColumnIndexOrThrow("programme_desc");
      final int _cursorIndexOfEpgChannelId = _cursor.getColumnIndexOrThrow("epg_channel_id");
      final int _cursorIndexOfStartTime = _cursor.getColumnIndexOrThrow("start_time");
      final int _cursorIndexOfEndTime = _cursor.getColumnIndexOrThrow("end_time");
      final EPGModelDescription _result;
      // With no matching row, or a null channelId, the cursor is empty and the method returns
      // null.
      if(_cursor.moveToFirst()) {
        _result = new EPGModelDescription();
        _result.setUid(_cursor.getLong(_cursorIndexOfUid));
        _result.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
        _result.setProgramme_title(_cursor.getString(_cursorIndexOfProgrammeTitle));
        _result.setProgramme_desc(_cursor.getString(_cursorIndexOfProgrammeDesc));
        _result.setEpg_channel_id(_cursor.getString(_cursorIndexOfEpgChannelId));
        _result.setStart_time(_cursor.getLong(_cursorIndexOfStartTime));
        _result.setEnd_time(_cursor.getLong(_cursorIndexOfEndTime));
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public void upsert(EPGModelDescription description) {
    // The update and the possible insert share one transaction, so a failed insert also discards
    // the work done before it.
    __db.beginTransaction();
    try {
      // handle() runs the UPDATE keyed on uid; when no row has that uid, the description is
      // inserted instead.
      if (__updateAdapterOfEPGModelDescription.handle(description) == 0) {
        // Reached only when no row had this uid; a uid of 0 then becomes NULL through nullif in
        // the insert query.
        __insertionAdapterOfEPGModelDescription.insert(description);
      }
      // Marks success only after both steps have run; if either throws, endTransaction undoes the
      // whole upsert.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
