/*
 * Implements LatLongDao on top of Room: writes run inside a database transaction, and reads come
 * back as LiveData that re-runs its query when the latlongs table changes. The constructor builds
 * one insertion adapter and two reusable delete statements, which the methods then borrow. Each
 * row maps to LatLongEntity through its four nullable columns timestamp, group, lat and lng, and a
 * SQL NULL becomes a null boxed value in both directions.
 */
package com.evleria.passpayapp.database;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Completable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class LatLongDao_Impl implements LatLongDao {
  /**
   * Database that every statement and transaction below goes through.
   */
  private final RoomDatabase __db;

  /**
   * Binds an entity to the INSERT OR ABORT statement built in the constructor.
   */
  private final EntityInsertionAdapter<LatLongEntity> __insertionAdapterOfLatLongEntity;

  /**
   * Reusable compiled deletes; each method acquires one, runs it, and releases it in finally so
   * the next call can reuse it.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllLatLongs;

  private final SharedSQLiteStatement __preparedStmtOfDeleteLatLongs;

  public LatLongDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLatLongEntity = new EntityInsertionAdapter<LatLongEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `latlongs` (`timestamp`,`group`,`lat`,`lng`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LatLongEntity value) {
        // Placeholders 1 to 4 follow the column order in the INSERT text. A null getter binds SQL
        // NULL, otherwise the value binds as a long or double, so an entity with a null lat is
        // stored with a NULL lat rather than zero.
        if (value.getTimestamp() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getTimestamp());
        }
        if (value.getGroup() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getGroup());
        }
        if (value.getLat() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindDouble(3, value.getLat());
        }
        if (value.getLng() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindDouble(4, value.getLng());
        }
      }
    };
    this.__preparedStmtOfDeleteAllLatLongs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM latlongs";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteLatLongs = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM latlongs WHERE `group` = (?)";
        return _query;
      }
    };
  }

  @Override
  public Completable insertLatLong(final LatLongEntity latLongInfo) {
    // Nothing runs until the Completable is subscribed. The insert then happens on the subscribing
    // thread inside a transaction, and an abort on conflict surfaces as the Completable's error.
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfLatLongEntity.insert(latLongInfo);
          // Marking success before endTransaction commits the insert. If insert throws, this step
          // is skipped and endTransaction rolls the insert back.
          __db.setTransactionSuccessful();
        } finally {
          __db.endTransaction();
        }
        return null;
      }
    });
  }

  @Override
  public void deleteAllLatLongs() {
    // Runs synchronously on the caller's thread; the assertion rejects a call made from inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllLatLongs.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release comes after endTransaction in finally, even when the delete fails, so the shared
      // statement goes back for reuse.
      __preparedStmtOfDeleteAllLatLongs.release(_stmt);
    }
  }

  @Override
  public void deleteLatLongs(final int group) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteLatLongs.acquire();
    // The group is bound into placeholder 1 before the transaction starts; a group with no rows
    // deletes nothing and does not fail.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, group);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteLatLongs.release(_stmt);
    }
  }

  @Override
  public LiveData<List<LatLongEntity>> getAllLatLongs() {
    // Columns are aliased in a fixed order, so the cursor below reads them by position 0 to 3
    // instead of looking them up by name.
    final String _sql = "SELECT `latlongs`.`timestamp` AS `timestamp`, `latlongs`.`group` AS `group`, `latlongs`.`lat` AS `lat`, `latlongs`.`lng` AS `lng` FROM latlongs";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The LiveData re-runs this callable whenever latlongs is invalidated; false means the query
    // does not run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"latlongs"}, false, new Callable<List<LatLongEntity>>() {
      @Override
      public List<LatLongEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<LatLongEntity> _result = new ArrayList<LatLongEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LatLongEntity _item;
            final Long _tmpTimestamp;
            if (_cursor.isNull(0)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(0);
            }
            final Integer _tmpGroup;
            if (_cursor.isNull(1)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getInt(1);
            }
            final Double _tmpLat;
            if (_cursor.isNull(2)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(2);
            }
            final Double _tmpLng;
            if (_cursor.isNull(3)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(3);
            }
            // Null columns pass through as null fields; for example, a row with a NULL lng gives
            // an entity whose lng is null.
            _item = new LatLongEntity(_tmpTimestamp,_tmpGroup,_tmpLat,_tmpLng);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public LiveData<List<LatLongEntity>> getLatLongs(final int group) {
    final String _sql = "SELECT * FROM latlongs WHERE `group` = (?)";
    // One bind slot for group, filled before the LiveData is built, so every re-run uses the same
    // group.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, group);
    return __db.getInvalidationTracker().createLiveData(new String[]{"latlongs"}, false, new Callable<List<LatLongEntity>>() {
      @Override
      public List<LatLongEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // With SELECT * the SQL fixes no column order, so indices are looked up by name,
          // throwing if a column is missing.
          final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timestamp");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
          final int _cursorIndexOfLng = CursorUtil.getColumnIndexOrThrow(_cursor, "lng");
          final List<LatLongEntity> _result = new ArrayList<LatLongEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final LatLongEntity _item;
            final Long _tmpTimestamp;
            if (_cursor.isNull(_cursorIndexOfTimestamp)) {
              _tmpTimestamp = null;
            } else {
              _tmpTimestamp = _cursor.getLong(_cursorIndexOfTimestamp);
            }
            final Integer _tmpGroup;
            if (_cursor.isNull(_cursorIndexOfGroup)) {
              _tmpGroup = null;
            } else {
              _tmpGroup = _cursor.getInt(_cursorIndexOfGroup);
            }
            final Double _tmpLat;
            if (_cursor.isNull(_cursorIndexOfLat)) {
              _tmpLat = null;
            } else {
              _tmpLat = _cursor.getDouble(_cursorIndexOfLat);
            }
            final Double _tmpLng;
            if (_cursor.isNull(_cursorIndexOfLng)) {
              _tmpLng = null;
            } else {
              _tmpLng = _cursor.getDouble(_cursorIndexOfLng);
            }
            _item = new LatLongEntity(_tmpTimestamp,_tmpGroup,_tmpLat,_tmpLng);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Returns an empty list because no type converters are needed: every column maps to a boxed
   * Long, Integer or Double.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
