/*
 * Builds and checks the SQLite schema behind PhraseDatabase through Room, and hands out its single
 * data access object. createOpenHelper wraps a RoomOpenHelper.Delegate whose callbacks create,
 * drop and validate the schema and react to each open. It then passes that delegate to the
 * configured SQLite open helper factory. onOpen stores the live database in mDatabase and starts
 * the invalidation tracker, which createInvalidationTracker sets up so that four views are tied to
 * the tables they read. clearAllTables and phraseDao both work through the open helper that
 * createOpenHelper returned.
 */
package com.mc.cpyr.module_phrase.db;

import android.content.Context;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.room.util.ViewInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import app.core.util.text.codec.TextCodec;
import app.data.repository.PageDaoImpl;
import app.data.repository.RecordRepository;
import ooO0OoOo.oOO00oO0.O00000O_2;

/**
 * Room implementation of {@link PhraseDatabase}.
 */
public final class PhraseDatabase_Impl extends PhraseDatabase {
    /**
     * Created lazily by phraseDao. It is volatile so that a value written under the lock is seen
     * by threads that read it without locking.
     */
    public volatile RecordRepository phraseDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Schema version 1 goes to the delegate. The two strings after the delegate are the
        // identity hash and the legacy hash, which RoomOpenHelper compares with what the database
        // stores to decide whether the schema matches.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Eleven statements run in this fixed order when the database file is first
                // created. Each SQL text comes from TextCodec.decode or O00000O_2.o0O0oOo0 with
                // the key shown.
                _db.execSQL(TextCodec.decode(new byte[]{}, 155));
                _db.execSQL(O00000O_2.o0O0oOo0(new byte[]{}, 115));
                _db.execSQL(O00000O_2.o0O0oOo0(new byte[]{}, 229));
                _db.execSQL(TextCodec.decode(new byte[]{}, 140));
                _db.execSQL(O00000O_2.o0O0oOo0(new byte[]{}, 16));
                _db.execSQL(TextCodec.decode(new byte[]{}, 69));
                _db.execSQL(O00000O_2.o0O0oOo0(new byte[]{}, 75));
                _db.execSQL(O00000O_2.o0O0oOo0(new byte[]{}, 166));
                _db.execSQL(TextCodec.decode(new byte[]{}, 26));
                _db.execSQL(TextCodec.decode(new byte[]{}, 156));
                _db.execSQL(TextCodec.decode(new byte[]{}, 112));
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Callbacks are only null-checked here
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int _size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase must be set before internalInitInvalidationTracker runs, because the
                // tracker works on the open database, and before any user callback sees the
                // database.
                PhraseDatabase_Impl.this.mDatabase = _db;
                PhraseDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int _size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Registered callbacks get onOpen in list order on every open, not only on
                        // first creation.
                        PhraseDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Five drop statements run when Room has to discard the schema, for example under
                // a destructive migration. The callbacks after them are only null-checked, as in
                // onCreate.
                _db.execSQL(TextCodec.decode(new byte[]{}, 183));
                _db.execSQL(TextCodec.decode(new byte[]{}, 85));
                _db.execSQL(TextCodec.decode(new byte[]{}, 130));
                _db.execSQL(O00000O_2.o0O0oOo0(new byte[]{}, 225));
                _db.execSQL(O00000O_2.o0O0oOo0(new byte[]{}, 234));
                if (PhraseDatabase_Impl.this.mCallbacks != null) {
                    int _size = PhraseDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(PhraseDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Expected table with seven columns, keyed by name. The Column arguments are the
                // name, the SQL type, the not-null flag, the primary key position, no default and
                // origin 1. Only the first column has a primary key position (1); the rest have 0.
                // Only the last column allows null.
                final HashMap<String, TableInfo.Column> _columnsPF = new HashMap<String, TableInfo.Column>(7);
                _columnsPF.put(O00000O_2.o0O0oOo0(new byte[]{}, 93), new TableInfo.Column(TextCodec.decode(new byte[]{}, 103), TextCodec.decode(new byte[]{}, 130), true, 1, null, 1));
                _columnsPF.put(O00000O_2.o0O0oOo0(new byte[]{}, 35), new TableInfo.Column(O00000O_2.o0O0oOo0(new byte[]{}, 45), TextCodec.decode(new byte[]{}, 244), true, 0, null, 1));
                _columnsPF.put(O00000O_2.o0O0oOo0(new byte[]{}, 49), new TableInfo.Column(TextCodec.decode(new byte[]{}, 101), O00000O_2.o0O0oOo0(new byte[]{}, 164), true, 0, null, 1));
                _columnsPF.put(O00000O_2.o0O0oOo0(new byte[]{}, 189), new TableInfo.Column(O00000O_2.o0O0oOo0(new byte[]{}, 251), O00000O_2.o0O0oOo0(new byte[]{}, 51), true, 0, null, 1));
                _columnsPF.put(TextCodec.decode(new byte[]{}, 251), new TableInfo.Column(TextCodec.decode(new byte[]{}, 236), O00000O_2.o0O0oOo0(new byte[]{}, 231), true, 0, null, 1));
                _columnsPF.put(TextCodec.decode(new byte[]{}, 60), new TableInfo.Column(O00000O_2.o0O0oOo0(new byte[]{}, 177), O00000O_2.o0O0oOo0(new byte[]{}, 62), true, 0, null, 1));
                _columnsPF.put(O00000O_2.o0O0oOo0(new byte[]{}, 118), new TableInfo.Column(O00000O_2.o0O0oOo0(new byte[]{}, 1), O00000O_2.o0O0oOo0(new byte[]{}, 70), false, 0, null, 1));
                // No foreign keys are expected, so an existing table that has any fails the
                // equality check below.
                final HashSet<TableInfo.ForeignKey> _foreignKeysPF = new HashSet<TableInfo.ForeignKey>(0);
                // Four non-unique indices are expected.
                final HashSet<TableInfo.Index> _indicesPF = new HashSet<TableInfo.Index>(4);
                _indicesPF.add(new TableInfo.Index(TextCodec.decode(new byte[]{}, 220), false, Arrays.asList(O00000O_2.o0O0oOo0(new byte[]{}, 184))));
                _indicesPF.add(new TableInfo.Index(O00000O_2.o0O0oOo0(new byte[]{}, 226), false, Arrays.asList()));
                _indicesPF.add(new TableInfo.Index(TextCodec.decode(new byte[]{}, 157), false, Arrays.asList()));
                _indicesPF.add(new TableInfo.Index(TextCodec.decode(new byte[]{}, 146), false, Arrays.asList()));
                final TableInfo _infoPF = new TableInfo(O00000O_2.o0O0oOo0(new byte[]{}, 16), _columnsPF, _foreignKeysPF, _indicesPF);
                final TableInfo _existingPF = TableInfo.read(_db, O00000O_2.o0O0oOo0(new byte[]{}, 54));
                // TableInfo.equals compares columns, foreign keys and indices. On a mismatch this
                // returns a failed result whose message joins the expected and found descriptions,
                // and the views after it are not checked.
                if (!_infoPF.equals(_existingPF)) {
                    return new RoomOpenHelper.ValidationResult(false, O00000O_2.o0O0oOo0(new byte[]{}, 126) + _infoPF + TextCodec.decode(new byte[]{}, 90) + _existingPF);
                }
                // Each of the four views is checked the same way. ViewInfo holds a view name and
                // its SQL, and ViewInfo.read loads the stored definition from the database for
                // comparison.
                final ViewInfo _infoPF_1 = new ViewInfo(TextCodec.decode(new byte[]{}, 77), O00000O_2.o0O0oOo0(new byte[]{}, 239));
                final ViewInfo _existingPF_1 = ViewInfo.read(_db, O00000O_2.o0O0oOo0(new byte[]{}, 65));
                if (!_infoPF_1.equals(_existingPF_1)) {
                    return new RoomOpenHelper.ValidationResult(false, O00000O_2.o0O0oOo0(new byte[]{}, 207) + _infoPF_1 + O00000O_2.o0O0oOo0(new byte[]{}, 254) + _existingPF_1);
                }
                final ViewInfo _infoPF_2 = new ViewInfo(TextCodec.decode(new byte[]{}, 168), O00000O_2.o0O0oOo0(new byte[]{}, 11));
                final ViewInfo _existingPF_2 = ViewInfo.read(_db, O00000O_2.o0O0oOo0(new byte[]{}, 202));
                if (!_infoPF_2.equals(_existingPF_2)) {
                    return new RoomOpenHelper.ValidationResult(false, TextCodec.decode(new byte[]{}, 14) + _infoPF_2 + O00000O_2.o0O0oOo0(new byte[]{}, 50) + _existingPF_2);
                }
                final ViewInfo _infoPF_3 = new ViewInfo(TextCodec.decode(new byte[]{}, 25), O00000O_2.o0O0oOo0(new byte[]{}, 97));
                final ViewInfo _existingPF_3 = ViewInfo.read(_db, O00000O_2.o0O0oOo0(new byte[]{}, 99));
                if (!_infoPF_3.equals(_existingPF_3)) {
                    return new RoomOpenHelper.ValidationResult(false, O00000O_2.o0O0oOo0(new byte[]{}, 72) + _infoPF_3 + TextCodec.decode(new byte[]{}, 35) + _existingPF_3);
                }
                final ViewInfo _infoPF_4 = new ViewInfo(O00000O_2.o0O0oOo0(new byte[]{}, 179), TextCodec.decode(new byte[]{}, 234));
                final ViewInfo _existingPF_4 = ViewInfo.read(_db, TextCodec.decode(new byte[]{}, 67));
                if (!_infoPF_4.equals(_existingPF_4)) {
                    return new RoomOpenHelper.ValidationResult(false, TextCodec.decode(new byte[]{}, 154) + _infoPF_4 + TextCodec.decode(new byte[]{}, 9) + _existingPF_4);
                }
                // Reached only when the table and all four views match.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS content-sync triggers that Room created before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            // Nothing needs to happen after a migration.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }
        }, O00000O_2.o0O0oOo0(new byte[]{}, 74), TextCodec.decode(new byte[]{}, 249));
        final Context _context = config.context;
        final String _name = config.name;
        // A null context is rejected here, before the SQLite configuration builder, which needs
        // it, is called.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration.Builder _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context);
        _sqliteConfig.name(_name);
        _sqliteConfig.callback(_openCallback);
        // The factory chosen in DatabaseConfiguration builds the real helper. The schema callbacks
        // above run only when that helper opens the database.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig.build());
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the database allows main thread queries,
        // because the delete can block.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete runs inside one transaction. If execSQL throws, setTransactionSuccessful
            // is skipped and endTransaction in finally rolls the transaction back, so the table
            // ends up either emptied or unchanged.
            super.beginTransaction();
            // the one table, named as its TableInfo names it
            _db.execSQL("DELETE FROM `" + O00000O_2.o0O0oOo0(new byte[]{}, 16) + "`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // No shadow tables, so no table name needs remapping for tracking.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        // Each view name maps to the one table it reads. When that table changes, observers of the
        // view are notified too.
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(4);
        final HashSet<String> _synchronizedCollectionPV = new HashSet<String>(1);
        _synchronizedCollectionPV.add(O00000O_2.o0O0oOo0(new byte[]{}, 156));
        _viewTables.put(TextCodec.decode(new byte[]{}, 16), _synchronizedCollectionPV);
        final HashSet<String> _synchronizedCollectionPV_1 = new HashSet<String>(1);
        _synchronizedCollectionPV_1.add(O00000O_2.o0O0oOo0(new byte[]{}, 159));
        _viewTables.put(TextCodec.decode(new byte[]{}, 234), _synchronizedCollectionPV_1);
        final HashSet<String> _synchronizedCollectionPV_2 = new HashSet<String>(1);
        _synchronizedCollectionPV_2.add(O00000O_2.o0O0oOo0(new byte[]{}, 170));
        _viewTables.put(TextCodec.decode(new byte[]{}, 205), _synchronizedCollectionPV_2);
        final HashSet<String> _synchronizedCollectionPV_3 = new HashSet<String>(1);
        _synchronizedCollectionPV_3.add(TextCodec.decode(new byte[]{}, 2));
        _viewTables.put(O00000O_2.o0O0oOo0(new byte[]{}, 239), _synchronizedCollectionPV_3);
        // The trailing argument names the tables the tracker watches directly.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, TextCodec.decode(new byte[]{}, 81));
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // RecordRepository is registered with an empty list, so Room requires no type converters
        // for it.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(RecordRepository.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public RecordRepository phraseDao() {
        // Double-checked locking: the unsynchronized read serves the common case. The second check
        // inside the lock makes sure that two callers racing on the first call create only one
        // PageDaoImpl.
        if (phraseDao != null) {
            return phraseDao;
        } else {
            synchronized(this) {
                if(phraseDao == null) {
                    phraseDao = new PageDaoImpl(this);
                }
                return phraseDao;
            }
        }
    }
}
