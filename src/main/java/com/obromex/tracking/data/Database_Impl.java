/*
 * Concrete Room implementation of Database at schema version 4. createOpenHelper defines how the
 * file is created, wiped, opened and checked: createAllTables writes the current schema,
 * dropAllTables serves destructive fallback, and onValidateSchema compares the live tables with
 * the expected ones after opening or migrating. The invalidation tracker watches time_points and
 * GeofenceData. clearAllTables empties both tables, and the DAO getters hand out one lazily
 * created instance each.
 */
package com.obromex.tracking.data;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public final class Database_Impl extends Database {

  /**
   * volatile so the unsynchronized first read in timePointDao sees a fully built DAO.
   */
  private volatile TimePointDao _timePointDao;

  private volatile GeofenceDao _geofenceDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The first string after the delegate must match the hash stored in room_master_table by
    // createAllTables; schema changes need both updated together.
    final RoomOpenHelper _openHelper = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(4) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Must define the same columns as the table MIGRATION_3_4 produces, or onValidateSchema
        // rejects upgraded files.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `time_points` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `datetime` INTEGER, `trackers_uuid` TEXT, `events` TEXT, `h_accuracy` REAL NOT NULL, `v_accuracy` REAL NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `altitude` REAL NOT NULL, `heading` REAL NOT NULL, `speed` REAL NOT NULL, `additional_data` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GeofenceData` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `latitude` REAL NOT NULL, `longitude` REAL NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '42aca8357b0e284a50e873d2ab000d8d')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Reached when destructive fallback applies; registered callbacks are told after the
        // tables are dropped.
        _db.execSQL("DROP TABLE IF EXISTS `time_points`");
        _db.execSQL("DROP TABLE IF EXISTS `GeofenceData`");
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
        // The database is stored and the invalidation tracker set up before the open callbacks
        // run, so those callbacks can already query.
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
        // Runs before any migration step and drops Room's FTS sync triggers, if any exist.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTimePoints = new HashMap<String, TableInfo.Column>(12);
        // Each column records its name, type, whether it is NOT NULL, and its primary key
        // position: 1 for id, 0 for the rest.
        _columnsTimePoints.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsTimePoints.put("datetime", new TableInfo.Column("datetime", "INTEGER", false, 0, null, 1));
        _columnsTimePoints.put("trackers_uuid", new TableInfo.Column("trackers_uuid", "TEXT", false, 0, null, 1));
        _columnsTimePoints.put("events", new TableInfo.Column("events", "TEXT", false, 0, null, 1));
        _columnsTimePoints.put("h_accuracy", new TableInfo.Column("h_accuracy", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("v_accuracy", new TableInfo.Column("v_accuracy", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("altitude", new TableInfo.Column("altitude", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("heading", new TableInfo.Column("heading", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("speed", new TableInfo.Column("speed", "REAL", true, 0, null, 1));
        _columnsTimePoints.put("additional_data", new TableInfo.Column("additional_data", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTimePoints = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTimePoints = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoTimePoints = new TableInfo("time_points", _columnsTimePoints, _foreignKeysTimePoints, _indicesTimePoints);
        // The live table is read from the file; any difference in columns, foreign keys or indices
        // fails validation, and the message lists expected and found definitions.
        final TableInfo _existingTimePoints = TableInfo.read(_db, "time_points");
        if (! _infoTimePoints.equals(_existingTimePoints)) {
          return new RoomOpenHelper.ValidationResult(false, "time_points(com.obromex.tracking.data.TimePoint).\n"
                  + " Expected:\n" + _infoTimePoints + "\n"
                  + " Found:\n" + _existingTimePoints);
        }
        final HashMap<String, TableInfo.Column> _columnsGeofenceData = new HashMap<String, TableInfo.Column>(3);
        _columnsGeofenceData.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsGeofenceData.put("latitude", new TableInfo.Column("latitude", "REAL", true, 0, null, 1));
        _columnsGeofenceData.put("longitude", new TableInfo.Column("longitude", "REAL", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGeofenceData = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGeofenceData = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGeofenceData = new TableInfo("GeofenceData", _columnsGeofenceData, _foreignKeysGeofenceData, _indicesGeofenceData);
        final TableInfo _existingGeofenceData = TableInfo.read(_db, "GeofenceData");
        if (! _infoGeofenceData.equals(_existingGeofenceData)) {
          return new RoomOpenHelper.ValidationResult(false, "GeofenceData(com.obromex.tracking.data.GeofenceData).\n"
                  + " Expected:\n" + _infoGeofenceData + "\n"
                  + " Found:\n" + _existingGeofenceData);
        }
        // Both tables matched, so opening proceeds.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "42aca8357b0e284a50e873d2ab000d8d", "62bad04cc7d75ee12fcf347aaea2af89");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
            .name(config.name)
            .callback(_openHelper)
            .build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these two tables are observed; no shadow or view tables exist.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "time_points","GeofenceData");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `time_points`");
      _db.execSQL("DELETE FROM `GeofenceData`");
      // Both deletes commit together or neither does.
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Checkpointing the write-ahead log moves the deletions into the main file before
      // compaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // VACUUM fails inside an open transaction in SQLite, so it runs only when the caller holds
      // none.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public TimePointDao timePointDao() {
    if (_timePointDao != null) {
      return _timePointDao;
    } else {
      // Double-checked locking: the lock is taken only while the DAO is still null, and the second
      // check keeps two threads from creating two instances.
      synchronized(this) {
        if(_timePointDao == null) {
          _timePointDao = new TimePointDaoImpl(this);
        }
        return _timePointDao;
      }
    }
  }

  @Override
  public GeofenceDao geofenceDao() {
    if (_geofenceDao != null) {
      return _geofenceDao;
    } else {
      synchronized(this) {
        if(_geofenceDao == null) {
          _geofenceDao = new GeofenceDaoImpl(this);
        }
        return _geofenceDao;
      }
    }
  }
}
