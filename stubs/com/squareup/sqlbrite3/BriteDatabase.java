// Stand-in for SqlBrite's BriteDatabase (not served): the called members, run on the open helper's database.
package com.squareup.sqlbrite3;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

public final class BriteDatabase {
    private final SQLiteOpenHelper helper;

    /**
     * The logger, scheduler and transformer are ignored, and unlike SqlBrite, writes here notify
     * no query observers.
     */
    public BriteDatabase(SQLiteOpenHelper helper, Object logger, Object scheduler, Object queryTransformer) {
        this.helper = helper;
    }

    public Cursor query(String sql, Object... args) {
        String[] values = new String[args.length];
        for (int i = 0; i < args.length; i++) values[i] = String.valueOf(args[i]);
        return helper.getReadableDatabase().rawQuery(sql, values);
    }

    public int update(String table, int conflictAlgorithm, ContentValues values, String whereClause, String... whereArgs) {
        return helper.getWritableDatabase().updateWithOnConflict(table, values, whereClause, whereArgs, conflictAlgorithm);
    }

    public long insert(String table, int conflictAlgorithm, ContentValues values) {
        return helper.getWritableDatabase().insertWithOnConflict(table, null, values, conflictAlgorithm);
    }
}
