// Thin stand-in: Room's TableInfo under its obfuscated names (o0; its Column O000, ForeignKey o00O0oO, Index o0_2; read
// as O000(db, name)), over the served androidx.room.util.TableInfo, which it compares and prints.
package ooO0OoOo.oOOO0Ooo.o0ooo0O0;

import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class o0 {
  public final TableInfo info;

  private o0(TableInfo info) { this.info = info; }

  public o0(String name, Map<String, O000> columns, Set<o00O0oO> foreignKeys, Set<o0_2> indices) {
    Map<String, TableInfo.Column> cols = new HashMap<>();
    for (Map.Entry<String, O000> e : columns.entrySet()) cols.put(e.getKey(), e.getValue().column);
    Set<TableInfo.ForeignKey> keys = new HashSet<>();
    for (o00O0oO k : foreignKeys) keys.add(k.foreignKey);
    Set<TableInfo.Index> idx = new HashSet<>();
    for (o0_2 i : indices) idx.add(i.index);
    info = new TableInfo(name, cols, keys, idx);
  }

  public static o0 O000(SupportSQLiteDatabase db, String name) { return new o0(TableInfo.read(db, name)); }

  @Override public boolean equals(Object o) { return o instanceof o0 && info.equals(((o0) o).info); }
  @Override public int hashCode() { return info.hashCode(); }
  @Override public String toString() { return info.toString(); }

  public static final class O000 {
    public final TableInfo.Column column;

    public O000(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue, int createdFrom) {
      column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
  }

  public static final class o00O0oO {
    public final TableInfo.ForeignKey foreignKey;

    public o00O0oO(TableInfo.ForeignKey foreignKey) { this.foreignKey = foreignKey; }
  }

  public static final class o0_2 {
    public final TableInfo.Index index;

    public o0_2(TableInfo.Index index) { this.index = index; }
  }
}
