package com.tz.scenes.impl.ui.popup.entity;

import android.content.Context;

import ooO0OoOo.oOOO0Ooo.RoomDatabase;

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
import ooO0OoOo.oOOO0Ooo.o0ooo0O0.o0;
import ooO0OoOo.oOOO0Ooo.oOO0OO00_2;
import ooO0OoOo.oOOO0Ooo.oOo00O00_2;
import ooO0OoOo.oOOO0Ooo.oo0O0OoO_2;

public final class ScenesBatteryDatabase_Impl extends ScenesBatteryDatabase {

  public volatile SyncDataSource _batteryDao;

  public ScenesBatteryDatabase_Impl() {
  }


  @Override
  public ooO0OoOo.OOO000O.O000.OooOoOO o0(oOo00O00_2 config) {
    final oo0O0OoO_2 _openCallback = new oo0O0OoO_2(config, new oo0O0OoO_2.O000(2) {
      @Override
      public void O000(ooO0OoOo.OOO000O.O000.o00O0oO _db) {
        _db.ooOoOo(StringDecoder.decode(new byte[] {}, 133));
        _db.ooOoOo(StringDecoder.decode(new byte[] {}, 178));
        _db.ooOoOo(StringDecoder.decode(new byte[] {}, 250));
      }

      @Override
      public void OooOoOO(ooO0OoOo.OOO000O.O000.o00O0oO _db) {
        if(ScenesBatteryDatabase_Impl.this.oo0ooo00 != null) {
          int _size = ScenesBatteryDatabase_Impl.this.oo0ooo00.size();
          for(int _i = 0; _i < _size; _i++) {
            // Registered callbacks must be non-null; nothing else to do for this event.
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.oo0ooo00.get(_i));
          }
        }
      }

      @Override
      public void o0(ooO0OoOo.OOO000O.O000.o00O0oO _db) {
        ScenesBatteryDatabase_Impl.this.O000_4 = _db;
        ScenesBatteryDatabase_Impl.this.ooOoOo(_db);
        if(ScenesBatteryDatabase_Impl.this.oo0ooo00 != null) {
          int _size = ScenesBatteryDatabase_Impl.this.oo0ooo00.size();
          for(int _i = 0; _i < _size; _i++) {
            RoomDatabase.o00O0oO _callback = (RoomDatabase.o00O0oO)ScenesBatteryDatabase_Impl.this.oo0ooo00.get(_i);
            _callback.O000(_db);
          }
        }
      }

      @Override
      public void o00O0oO(ooO0OoOo.OOO000O.O000.o00O0oO _db) {
        _db.ooOoOo(StringDecoder.decode(new byte[] {}, 10));
        if(ScenesBatteryDatabase_Impl.this.oo0ooo00 != null) {
          int _size = ScenesBatteryDatabase_Impl.this.oo0ooo00.size();
          for(int _i = 0; _i < _size; _i++) {
            // Registered callbacks must be non-null; nothing else to do for this event.
            Objects.requireNonNull(ScenesBatteryDatabase_Impl.this.oo0ooo00.get(_i));
          }
        }
      }

      @Override
      public oo0O0OoO_2.o00O0oO o0OoOo0o(ooO0OoOo.OOO000O.O000.o00O0oO _db) {
        // Compare the expected table layout with the one found in the database.
        final HashMap<String, o0.O000> _columnsBatteryEntity = new HashMap<String, o0.O000>(3);
        _columnsBatteryEntity.put(StringDecoder.decode(new byte[] {}, 199), new o0.O000(StringDecoder.decode(new byte[] {}, 13), O00000O_2.o0O0oOo0(new byte[] {}, 74), false, 1, null, 1));
        _columnsBatteryEntity.put(StringDecoder.decode(new byte[] {}, 9), new o0.O000(O00000O_2.o0O0oOo0(new byte[] {}, 165), O00000O_2.o0O0oOo0(new byte[] {}, 190), true, 0, null, 1));
        _columnsBatteryEntity.put(O00000O_2.o0O0oOo0(new byte[] {}, 193), new o0.O000(O00000O_2.o0O0oOo0(new byte[] {}, 61), O00000O_2.o0O0oOo0(new byte[] {}, 217), true, 0, null, 1));
        final HashSet<o0.o00O0oO> _foreignKeysBatteryEntity = new HashSet<o0.o00O0oO>(0);
        final HashSet<o0.o0_2> _indicesBatteryEntity = new HashSet<o0.o0_2>(0);
        final o0 _infoBatteryEntity = new o0(O00000O_2.o0O0oOo0(new byte[] {}, 229), _columnsBatteryEntity, _foreignKeysBatteryEntity, _indicesBatteryEntity);
        final o0 _existingBatteryEntity = o0.O000(_db, O00000O_2.o0O0oOo0(new byte[] {}, 137));
        if (! _infoBatteryEntity.equals(_existingBatteryEntity)) {
          return new oo0O0OoO_2.o00O0oO(false, O00000O_2.o0O0oOo0(new byte[] {}, 99) + _infoBatteryEntity + StringDecoder.decode(new byte[] {}, 55) + _existingBatteryEntity);
        }
        return new oo0O0OoO_2.o00O0oO(true, null);
      }

      @Override
      public void o0ooooO0(ooO0OoOo.OOO000O.O000.o00O0oO _db) {
        ooO0OoOo.oOOO0Ooo.o0ooo0O0.o00O0oO.O000(_db);
      }

      @Override
      public void o0O0o0Oo(ooO0OoOo.OOO000O.O000.o00O0oO _db) {

      }
    }, StringDecoder.decode(new byte[] {}, 107), O00000O_2.o0O0oOo0(new byte[] {}, 214));
    final Context _context = config.o00O0oO;
    final String _name = config.OooOoOO;
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    ooO0OoOo.OOO000O.O000.OooOoOO.o00O0oO _sqliteConfig = new ooO0OoOo.OOO000O.O000.OooOoOO.o00O0oO(_context, _name, _openCallback, false);
    return config.O000.O000(_sqliteConfig);
  }

  @Override
  public oOO0OO00_2 OooOoOO() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new oOO0OO00_2(this, _shadowTablesMap, _viewTables, StringDecoder.decode(new byte[] {}, 147));
  }

  @Override
  public Map<Class<?>, List<Class<?>>> o0O0o0Oo() {
    final HashMap<Class<?>, List<Class<?>>> _typesMap = new HashMap<Class<?>, List<Class<?>>>();
    _typesMap.put(SyncDataSource.class, Collections.emptyList());
    return _typesMap;
  }

  @Override
  public SyncDataSource batteryDao() {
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
