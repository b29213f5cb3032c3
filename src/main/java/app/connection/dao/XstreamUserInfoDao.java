/*
 * Persists per-connection account details, such as user name, status, expiry date, limits and
 * server ports, with every field except uid and connection id held as text. The constructor
 * prepares a reusable insert that binds 17 columns and a shared DELETE that empties the whole
 * table. Lookups return either the first row for one connection, or null when there is none, or
 * every row in the table. Each row is copied field by field from a cursor that is closed in a
 * finally block. Writes run in their own transactions, so a batch insert that hits a conflict is
 * rolled back as a whole.
 */
package app.connection.dao;

import android.database.Cursor;

import com.ixsalin.iptv.android.models.XstreamUserInfoModel;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

public final class XstreamUserInfoDao implements Daos.XstreamUserInfoAccess {
   /**
    * Database handle used for every query and transaction in this class.
    */
   private final RoomDatabase __db;
   /**
    * Reused for every insertAll call; one insert runs per element of the passed array.
    */
   private final EntityInsertionAdapter<XstreamUserInfoModel> __insertionAdapterOfXstreamUserInfoModel;
   /**
    * Single compiled DELETE shared across calls and checked out per call by deleteAll.
    */
   private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

   public XstreamUserInfoDao(RoomDatabase database) {
      this.__db = database;
      this.__insertionAdapterOfXstreamUserInfoModel = new EntityInsertionAdapter<XstreamUserInfoModel>(database) {
         @Override
         public String createQuery() {
            // nullif stores a uid of 0 as NULL rather than 0, and OR ABORT makes a conflicting row
            // throw instead of overwriting. The 17 column names and 17 placeholders must stay in
            // the same order as the bind indices below.
            return "INSERT OR ABORT INTO `XstreamUserInfoModel`(`uid`,`connection_id`,`user_name`,`account_status`,`expiry_date`,`is_trial`,`active_connection`,`created_at`,`max_connection`,`timezone`,`port`,`https_port`,`server_protocol`,`rtmp_port`,`timestamp_now`,`time_now`,`url`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
         }

         @Override
         public void bind(SupportSQLiteStatement statement, XstreamUserInfoModel value) {
            // Positions 1 and 2 are bound as numbers with no null check; positions 3 to 17 bind
            // text and fall back to SQL NULL when a getter returns null.
            statement.bindLong(1, value.getUid());
            statement.bindLong(2, value.getConnection_id());
            if (value.getUser_name() == null) {
               statement.bindNull(3);
            } else {
               statement.bindString(3, value.getUser_name());
            }

            if (value.getAccount_status() == null) {
               statement.bindNull(4);
            } else {
               statement.bindString(4, value.getAccount_status());
            }

            if (value.getExpiry_date() == null) {
               statement.bindNull(5);
            } else {
               statement.bindString(5, value.getExpiry_date());
            }

            if (value.getIs_trial() == null) {
               statement.bindNull(6);
            } else {
               statement.bindString(6, value.getIs_trial());
            }

            if (value.getActive_connection() == null) {
               statement.bindNull(7);
            } else {
               statement.bindString(7, value.getActive_connection());
            }

            if (value.getCreated_at() == null) {
               statement.bindNull(8);
            } else {
               statement.bindString(8, value.getCreated_at());
            }

            if (value.getMax_connection() == null) {
               statement.bindNull(9);
            } else {
               statement.bindString(9, value.getMax_connection());
            }

            if (value.getTimezone() == null) {
               statement.bindNull(10);
            } else {
               statement.bindString(10, value.getTimezone());
            }

            if (value.getPort() == null) {
               statement.bindNull(11);
            } else {
               statement.bindString(11, value.getPort());
            }

            if (value.getHttps_port() == null) {
               statement.bindNull(12);
            } else {
               statement.bindString(12, value.getHttps_port());
            }

            if (value.getServer_protocol() == null) {
               statement.bindNull(13);
            } else {
               statement.bindString(13, value.getServer_protocol());
            }

            if (value.getRtmp_port() == null) {
               statement.bindNull(14);
            } else {
               statement.bindString(14, value.getRtmp_port());
            }

            if (value.getTimestamp_now() == null) {
               statement.bindNull(15);
            } else {
               statement.bindString(15, value.getTimestamp_now());
            }

            if (value.getTime_now() == null) {
               statement.bindNull(16);
            } else {
               statement.bindString(16, value.getTime_now());
            }

            if (value.getUrl() == null) {
               statement.bindNull(17);
            } else {
               statement.bindString(17, value.getUrl());
            }

         }
      };
      this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(database) {
         @Override
         public String createQuery() {
            // Has no WHERE clause, so it removes rows for every connection, not just one.
            return "DELETE From XstreamUserInfoModel";
         }
      };
   }

   @Override
   public void deleteAll() {
      // Acquired before the transaction and released in the finally block after it ends, so the
      // shared statement is always returned, even when the delete fails.
      SupportSQLiteStatement statement = this.__preparedStmtOfDeleteAll.acquire();
      this.__db.beginTransaction();

      try {
         // On an already empty table this affects zero rows and does not fail.
         statement.executeUpdateDelete();
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
         this.__preparedStmtOfDeleteAll.release(statement);
      }

   }

   @Override
   public XstreamUserInfoModel getUserInfoByConnection(long connId) {
      // If several rows share this connection id, the query still returns all of them, but only
      // the first is read below.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From XstreamUserInfoModel WHERE connection_id = ?", 1);
      _statement.bindLong(1, connId);
      Cursor _cursor = this.__db.query(_statement);

      try {
         // Each name is resolved once; a missing column throws here, before any row is read.
         int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
         int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
         int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
         int _cursorIndexOfAccountStatus = _cursor.getColumnIndexOrThrow("account_status");
         int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("expiry_date");
         int _cursorIndexOfIsTrial = _cursor.getColumnIndexOrThrow("is_trial");
         int _cursorIndexOfActiveConnection = _cursor.getColumnIndexOrThrow("active_connection");
         int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
         int _cursorIndexOfMaxConnection = _cursor.getColumnIndexOrThrow("max_connection");
         int _cursorIndexOfTimezone = _cursor.getColumnIndexOrThrow("timezone");
         int _cursorIndexOfPort = _cursor.getColumnIndexOrThrow("port");
         int _cursorIndexOfHttpsPort = _cursor.getColumnIndexOrThrow("https_port");
         int _cursorIndexOfServerProtocol = _cursor.getColumnIndexOrThrow("server_protocol");
         int _cursorIndexOfRtmpPort = _cursor.getColumnIndexOrThrow("rtmp_port");
         int _cursorIndexOfTimestampNow = _cursor.getColumnIndexOrThrow("timestamp_now");
         int _cursorIndexOfTimeNow = _cursor.getColumnIndexOrThrow("time_now");
         int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         XstreamUserInfoModel _result;
         // moveToFirst returns false on an empty cursor, which is the only path that yields null;
         // any further rows for the same connection are ignored.
         if (_cursor.moveToFirst()) {
            _result = new XstreamUserInfoModel();
            // uid is read with getInt here, while connection_id is read with getLong.
            _result.setUid(_cursor.getInt(_cursorIndexOfUid));
            _result.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
            _result.setUser_name(_cursor.getString(_cursorIndexOfUserName));
            _result.setAccount_status(_cursor.getString(_cursorIndexOfAccountStatus));
            _result.setExpiry_date(_cursor.getString(_cursorIndexOfExpiryDate));
            _result.setIs_trial(_cursor.getString(_cursorIndexOfIsTrial));
            _result.setActive_connection(_cursor.getString(_cursorIndexOfActiveConnection));
            _result.setCreated_at(_cursor.getString(_cursorIndexOfCreatedAt));
            _result.setMax_connection(_cursor.getString(_cursorIndexOfMaxConnection));
            _result.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
            _result.setPort(_cursor.getString(_cursorIndexOfPort));
            _result.setHttps_port(_cursor.getString(_cursorIndexOfHttpsPort));
            _result.setServer_protocol(_cursor.getString(_cursorIndexOfServerProtocol));
            _result.setRtmp_port(_cursor.getString(_cursorIndexOfRtmpPort));
            _result.setTimestamp_now(_cursor.getString(_cursorIndexOfTimestampNow));
            _result.setTime_now(_cursor.getString(_cursorIndexOfTimeNow));
            _result.setUrl(_cursor.getString(_cursorIndexOfUrl));
         } else {
            _result = null;
         }

         // Callers must handle null, which means no stored row for this connection.
         return _result;
      } finally {
         _cursor.close();
         _statement.release();
      }
   }

   @Override
   public void insertAll(XstreamUserInfoModel... infos) {
      // The whole array is inserted in one transaction: if, say, the second of three infos
      // conflicts, the exception skips setTransactionSuccessful and the first insert is rolled
      // back too. An empty array commits without inserting anything.
      this.__db.beginTransaction();

      try {
         this.__insertionAdapterOfXstreamUserInfoModel.insert(infos);
         this.__db.setTransactionSuccessful();
      } finally {
         this.__db.endTransaction();
      }

   }

   @Override
   public List<XstreamUserInfoModel> getAll() {
      // Zero placeholders, so nothing is bound before the query runs.
      RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * From XstreamUserInfoModel ", 0);
      Cursor _cursor = this.__db.query(_statement);

      try {
         int _cursorIndexOfUid = _cursor.getColumnIndexOrThrow("uid");
         int _cursorIndexOfConnectionId = _cursor.getColumnIndexOrThrow("connection_id");
         int _cursorIndexOfUserName = _cursor.getColumnIndexOrThrow("user_name");
         int _cursorIndexOfAccountStatus = _cursor.getColumnIndexOrThrow("account_status");
         int _cursorIndexOfExpiryDate = _cursor.getColumnIndexOrThrow("expiry_date");
         int _cursorIndexOfIsTrial = _cursor.getColumnIndexOrThrow("is_trial");
         int _cursorIndexOfActiveConnection = _cursor.getColumnIndexOrThrow("active_connection");
         int _cursorIndexOfCreatedAt = _cursor.getColumnIndexOrThrow("created_at");
         int _cursorIndexOfMaxConnection = _cursor.getColumnIndexOrThrow("max_connection");
         int _cursorIndexOfTimezone = _cursor.getColumnIndexOrThrow("timezone");
         int _cursorIndexOfPort = _cursor.getColumnIndexOrThrow("port");
         int _cursorIndexOfHttpsPort = _cursor.getColumnIndexOrThrow("https_port");
         int _cursorIndexOfServerProtocol = _cursor.getColumnIndexOrThrow("server_protocol");
         int _cursorIndexOfRtmpPort = _cursor.getColumnIndexOrThrow("rtmp_port");
         int _cursorIndexOfTimestampNow = _cursor.getColumnIndexOrThrow("timestamp_now");
         int _cursorIndexOfTimeNow = _cursor.getColumnIndexOrThrow("time_now");
         int _cursorIndexOfUrl = _cursor.getColumnIndexOrThrow("url");
         // Presized from the row count; an empty table gives an empty list, never null.
         List<XstreamUserInfoModel> _result = new ArrayList<>(_cursor.getCount());

         // Uses the same field mapping as getUserInfoByConnection, but keeps every row instead of
         // only the first.
         while(_cursor.moveToNext()) {
            XstreamUserInfoModel _item = new XstreamUserInfoModel();
            _item.setUid(_cursor.getInt(_cursorIndexOfUid));
            _item.setConnection_id(_cursor.getLong(_cursorIndexOfConnectionId));
            _item.setUser_name(_cursor.getString(_cursorIndexOfUserName));
            _item.setAccount_status(_cursor.getString(_cursorIndexOfAccountStatus));
            _item.setExpiry_date(_cursor.getString(_cursorIndexOfExpiryDate));
            _item.setIs_trial(_cursor.getString(_cursorIndexOfIsTrial));
            _item.setActive_connection(_cursor.getString(_cursorIndexOfActiveConnection));
            _item.setCreated_at(_cursor.getString(_cursorIndexOfCreatedAt));
            _item.setMax_connection(_cursor.getString(_cursorIndexOfMaxConnection));
            _item.setTimezone(_cursor.getString(_cursorIndexOfTimezone));
            _item.setPort(_cursor.getString(_cursorIndexOfPort));
            _item.setHttps_port(_cursor.getString(_cursorIndexOfHttpsPort));
            _item.setServer_protocol(_cursor.getString(_cursorIndexOfServerProtocol));
            _item.setRtmp_port(_cursor.getString(_cursorIndexOfRtmpPort));
            _item.setTimestamp_now(_cursor.getString(_cursorIndexOfTimestampNow));
            _item.setTime_now(_cursor.getString(_cursorIndexOfTimeNow));
            _item.setUrl(_cursor.getString(_cursorIndexOfUrl));
            _result.add(_item);
         }

         return _result;
      } finally {
         // Runs even if mapping throws, so the cursor is closed and the query object released on
         // every path.
         _cursor.close();
         _statement.release();
      }
   }
}
