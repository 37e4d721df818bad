/*
 * Turns cursor rows into Entry objects and opens a BriteDatabase on demand, built over a
 * DbOpenHelper from the stored context and table name. readEntries only reads from a cursor it is
 * given. getDatabase creates the database on its first call and returns that same instance
 * afterwards.
 */
package app.ui.data;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import com.squareup.sqlbrite3.SqlBrite;

import app.base.text.codec.impl.StringCodec;
import app.ui.model.db.DbOpenHelper;
import app.ui.model.entry.Entry;
import support.text.StringDecoder;

public class DataReader {

    public Context context;
    public com.squareup.sqlbrite3.BriteDatabase database;
    public String tableName;

    static {
        StringCodec.decode(new byte[]{}, 225);
    }

    public DataReader(Context c, String tableName) {
        this.context = c;
        // A null or empty name is ignored, which leaves tableName null when getDatabase later
        // passes it to DbOpenHelper.
        if (!TextUtils.isEmpty(tableName)) {
            this.tableName = tableName;
        }
    }

    /**
     * 读取数据
     */
    public final List<Entry> readEntries(Cursor cursor) {
        // The list is sized by getCount, but the loop starts from the cursor's current position,
        // so a cursor already moved forward yields fewer entries than that capacity.
        List<Entry> entries = new ArrayList<>(cursor.getCount());
        while (cursor.moveToNext()) {
            String key = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 36)));
            String value = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, 86)));
            String type = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 252)));
            String name = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 116)));
            String path = cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 254)));
            String label = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, 173)));
            String enabled = cursor.getString(cursor.getColumnIndex(StringCodec.decode(new byte[]{}, 19)));
            // This column is read but its value is dropped, because Entry has no field for it.
            cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}, 167)));
            Entry entry = new Entry();
            entry.key = key;
            entry.value = value;
            entry.type = type;
            entry.name = name;
            entry.path = path;
            entry.label = label;
            // enabled is true only when the stored text exactly equals the decoded constant.
            // equals is called on the constant, so a null column value gives false rather than
            // throwing.
            entry.enabled = StringCodec.decode(new byte[]{}, 18).equals(enabled);
            entries.add(entry);
        }

        return entries;
    }

    public final com.squareup.sqlbrite3.BriteDatabase getDatabase() {
        if (database != null) {
            return database;
        }
        // The new database is assigned and returned in one expression, so every later call takes
        // the cached branch above. DbOpenHelper receives version 2.
        return database = new com.squareup.sqlbrite3.BriteDatabase(new DbOpenHelper(context, tableName, 2).helper, SqlBrite.DEFAULT_LOGGER,
                oOO0OO00.O000.O000.oo0ooo00.O000.OooOoOO_3, SqlBrite.DEFAULT_TRANSFORMER
        );
    }
}
