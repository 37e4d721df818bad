/*
 * Builds the Room database that backs the battery entity and its data access object.
 * createOpenHelper wraps a delegate whose hooks create, drop and validate the schema at version 2.
 * The result goes to the configured SQLite helper factory. onOpen stores the opened database and
 * starts invalidation tracking before it notifies the registered callbacks. batteryDao creates its
 * PageDao_Impl lazily, once, and shares it through a volatile field under the instance lock.
 */
package com.tz.scenes.impl.ui.popup.entity;

import android.content.Context;

import androidx.room.RoomDatabase;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.common.util.text.codec.StringDecoder;
import app.dao.page.PageDao_Impl;
import app.dao.page.SyncDataSource;

import ooO0OoOo.oOO00oO0.O00000O_2;
import androidx.room.util.TableInfo;
import androidx.room.InvalidationTracker;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {

  /**
   * Volatile so the unlocked first check in batteryDao sees a fully built object published by
   * another thread.
   */
  public volatile SyncDataSource _batteryDao;

  public ScenesBatteryDatabase_Impl() {
  }


  @Override
  public androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The argument 2 is the schema version Room compares with the stored one to decide between
    // create, migrate or open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Three statements run in order on a fresh database; Room runs them only when no schema
        // exists yet.
        _db.execSQL(StringDecoder.decode(new byte[] {}, 133));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 178));
        _db.execSQL(StringDecoder.decode(new byte[] {}, 250));
      }

      @Override
      public void onCreate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        if(ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for(int _i = 0; _i < _size; _i++) {
            // Registered callbacks must be non-null; nothing else to do for this event.
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // The database must be stored and the tracker initialised before callbacks run, so that a
        // callback issuing queries sees a ready database and its changes are tracked.
        ScenesBatteryDatabase_Impl.this.mDatabase = _db;
        ScenesBatteryDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if(ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for(int _i = 0; _i < _size; _i++) {
            RoomDatabase.Callback _callback = (RoomDatabase.Callback)ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i);
            _callback.onOpen(_db);
          }
        }
      }

      @Override
      public void dropAllTables(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Only one statement is issued here, so only what it removes is dropped before Room
        // recreates the schema.
        _db.execSQL(StringDecoder.decode(new byte[] {}, 10));
        if(ScenesBatteryDatabase_Impl.this.mCallbacks != null) {
          int _size = ScenesBatteryDatabase_Impl.this.mCallbacks.size();
          for(int _i = 0; _i < _size; _i++) {
            // Registered callbacks must be non-null; nothing else to do for this event.
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Compare the expected table layout with the one found in the database.
        final HashMap<String, TableInfo.Column> _columnsBatteryEntity = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, not-null flag, primary key position, default value and
        // origin; this first column is the sole key (position 1) and may be null, while the two
        // below are not-null and have position 0, meaning not part of the key.
        _columnsBatteryEntity.put(StringDecoder.decode(new byte[] {}, 199), new TableInfo.Column(StringDecoder.decode(new byte[] {}, 13), O00000O_2.o0O0oOo0(new byte[] {}, 74), false, 1, null, 1));
        _columnsBatteryEntity.put(StringDecoder.decode(new byte[] {}, 9), new TableInfo.Column(O00000O_2.o0O0oOo0(new byte[] {}, 165), O00000O_2.o0O0oOo0(new byte[] {}, 190), true, 0, null, 1));
        _columnsBatteryEntity.put(O00000O_2.o0O0oOo0(new byte[] {}, 193), new TableInfo.Column(O00000O_2.o0O0oOo0(new byte[] {}, 61), O00000O_2.o0O0oOo0(new byte[] {}, 217), true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBatteryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBatteryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBatteryEntity = new TableInfo(O00000O_2.o0O0oOo0(new byte[] {}, 229), _columnsBatteryEntity, _foreignKeysBatteryEntity, _indicesBatteryEntity);
        final TableInfo _existingBatteryEntity = TableInfo.read(_db, O00000O_2.o0O0oOo0(new byte[] {}, 137));
        // TableInfo equality covers columns, foreign keys and indices; any difference fails
        // validation, and the message joins the expected and the found table descriptions.
        if (! _infoBatteryEntity.equals(_existingBatteryEntity)) {
          return new RoomOpenHelper.ValidationResult(false, O00000O_2.o0O0oOo0(new byte[] {}, 99) + _infoBatteryEntity + StringDecoder.decode(new byte[] {}, 55) + _existingBatteryEntity);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }

      @Override
      public void onPreMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {
        // Triggers for full-text tables are removed before a migration so that stale triggers do
        // not act on tables being changed.
        androidx.room.util.DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(androidx.sqlite.db.SupportSQLiteDatabase _db) {

      }
    }, StringDecoder.decode(new byte[] {}, 107), O00000O_2.o0O0oOo0(new byte[] {}, 214));
    // The two strings passed above are the identity hash and the legacy hash that Room checks
    // against the value stored in the database.
    final Context _context = config.context;
    final String _name = config.name;
    // The helper factory needs a context to locate the database file, so a missing one fails here
    // rather than later.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration _sqliteConfig = androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).noBackupDirectory(false).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  public void clearAllTables() {
    // Empties every table of the database (their names are read from it: the _Impl as given has no table list).
    final androidx.sqlite.db.SupportSQLiteDatabase _db = getOpenHelper().getWritableDatabase();
    final java.util.ArrayList<String> _tables = new java.util.ArrayList<String>();
    // Internal sqlite tables, android_metadata and room_master_table are excluded, so the stored
    // identity hash survives and validation still succeeds after clearing.
    try (android.database.Cursor _cursor = _db.query("SELECT name FROM sqlite_master WHERE type = 'table' AND name NOT LIKE 'sqlite_%' AND name NOT IN ('android_metadata', 'room_master_table')")) {
      while (_cursor.moveToNext()) _tables.add(_cursor.getString(0));
    }
    // Names are wrapped in backticks so that a table named like a keyword still parses; rows are
    // deleted while the tables stay.
    for (String _table : _tables) _db.execSQL("DELETE FROM `" + _table + "`");
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Both maps are empty because the schema declares no full-text shadow tables and no views;
    // only the final table name is observed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[] {}, 147));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
    // The DAO type is listed with no converters, so Room has none to check for it at build time.
    _typesMap.put(SyncDataSource.class, Collections.emptyList());
    return _typesMap;
  }

  @Override
  public SyncDataSource batteryDao() {
    // Double-checked locking: the fast path skips the lock once set, and the second check inside
    // stops two threads from each creating a PageDao_Impl.
    if (_batteryDao != null) {
      return _batteryDao;
    } else {
      synchronized(this) {
        if(_batteryDao == null) {
          _batteryDao = new PageDao_Impl(this);
        }
        return _batteryDao;
      }
    }
  }
}
