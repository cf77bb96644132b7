/*
 * Opens and checks the single latlongs table for Room and hands out its DAO. createAllTables
 * writes the table and Room's master row on first creation. onValidateSchema compares the live
 * table with the columns expected from LatLongEntity on each open. The other hooks forward to any
 * registered callbacks. The invalidation tracker watches only latlongs, and clearAllTables empties
 * it in one transaction. latLongDao builds one shared LatLongDao_Impl on first use, using a second
 * check under a lock.
 */
package com.evleria.passpayapp.database;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room's implementation of LatLongDatabase: it creates the latlongs table, checks an existing one
 * against the entity on open, and hands out a single LatLongDao_Impl.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class LatLongDatabase_Impl extends LatLongDatabase {
  // volatile, so a DAO stored by one thread inside the lock is fully visible to threads that take
  // the unlocked fast path in latLongDao.
  private volatile LatLongDao _latLongDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 given to the Delegate is the schema version. The first string after the delegate is
    // the same literal that createAllTables writes into room_master_table, so an existing file can
    // be matched against this schema.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // A null timestamp gets its value from SQLite because of AUTOINCREMENT, while a supplied
        // timestamp that already exists makes the insert fail. The column names are in backticks
        // because GROUP is an SQL keyword.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `latlongs` (`timestamp` INTEGER PRIMARY KEY AUTOINCREMENT, `group` INTEGER, `lat` REAL, `lng` REAL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This fixed row keeps the same hash that is passed to RoomOpenHelper below, and later
        // opens compare against it.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ab3cc3f11894fef66e0108fb8f91c9b0')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only latlongs exists, so dropping it is all a destructive migration has to remove before
        // the callbacks are told.
        _db.execSQL("DROP TABLE IF EXISTS `latlongs`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database is stored and the invalidation tracker is set up before the callbacks run,
        // so any query made from a callback already goes through an initialised database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Any FTS sync triggers are removed before a migration step runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // A table that differs from the entity is reported as invalid; with the destructive
        // fallback of DatabaseModule it is then dropped and created again.
        final HashMap<String, TableInfo.Column> _columnsLatlongs = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, SQL type, notNull, primary key position and default. Every field is
        // a boxed type, so none is NOT NULL, and only timestamp has a key position, namely 1.
        _columnsLatlongs.put("timestamp", new TableInfo.Column("timestamp", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatlongs.put("group", new TableInfo.Column("group", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatlongs.put("lat", new TableInfo.Column("lat", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLatlongs.put("lng", new TableInfo.Column("lng", "REAL", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLatlongs = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLatlongs = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLatlongs = new TableInfo("latlongs", _columnsLatlongs, _foreignKeysLatlongs, _indicesLatlongs);
        // Reads the table as it exists on disk. Any difference in columns, foreign keys or indices
        // makes the equality check below fail.
        final TableInfo _existingLatlongs = TableInfo.read(_db, "latlongs");
        // A mismatch returns false with the expected and found layouts in the message, and Room
        // does not open the file as it is.
        if (! _infoLatlongs.equals(_existingLatlongs)) {
          return new RoomOpenHelper.ValidationResult(false, "latlongs(com.evleria.passpayapp.database.LatLongEntity).\n"
                  + " Expected:\n" + _infoLatlongs + "\n"
                  + " Found:\n" + _existingLatlongs);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ab3cc3f11894fef66e0108fb8f91c9b0", "2a8099d02b389202b0f6b9aef7b7327a");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory comes from the configuration, so the database name and callback set above
    // are what that factory opens.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // With no shadow tables or views, a write to latlongs is the only change that notifies
    // observers.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "latlongs");
  }

  @Override
  public void clearAllTables() {
    // Refuses the main thread, because the delete, checkpoint and VACUUM below all block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `latlongs`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs after the transaction has ended. A full WAL checkpoint writes the deletion into the
      // main file, and VACUUM runs only when no outer transaction is open, because SQLite cannot
      // vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Room checks at build time that every converter LatLongDao_Impl lists has been supplied.
    _typeConvertersMap.put(LatLongDao.class, LatLongDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public LatLongDao latLongDao() {
    // Fast path without the lock once the DAO exists.
    if (_latLongDao != null) {
      return _latLongDao;
    } else {
      synchronized(this) {
        // Checks again inside the lock, so two threads that both passed the first check still
        // create only one instance.
        if(_latLongDao == null) {
          _latLongDao = new LatLongDao_Impl(this);
        }
        return _latLongDao;
      }
    }
  }
}
