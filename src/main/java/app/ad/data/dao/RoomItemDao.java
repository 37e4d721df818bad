/*
 * Runs one Room query and turns its rows into ItemModel objects. The SQL is built from a decoded
 * prefix, one placeholder per input string and a decoded suffix. The input strings are bound in
 * order. Ten columns are located by name once, and each row's values are read as nullable Long,
 * Integer or String before an ItemModel is built. The cursor and the pooled statement are released
 * in a finally block.
 */
package app.ad.data.dao;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.data.model.ItemModel;

import app.util.strings.codec.impl.StringCodec;
import app.util.text.codec.TextAppender;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import lib.util.StringDecoder;

/**
 * DataSource 接口的 Room 实现类
 */
public final class RoomItemDao implements DataSource {
    public final RoomDatabase database;

    public RoomItemDao(RoomDatabase database) {
        this.database = database;
    }

    @Override
    public List<ItemModel> toItems(List<String> itemModelInCache) {
        final StringBuilder _sb = new StringBuilder();
        _sb.append(StringDecoder.decode(new byte[]{}, 106));
        final int _inputSize = itemModelInCache.size();
        // Appends one comma-separated question mark per element, so three strings give ?,?,? and
        // an empty list adds nothing.
        StringUtil.appendPlaceholders(_sb, _inputSize);
        // The argument count equals the placeholder count, so acquire sizes the binding slots to
        // match the SQL.
        final int _argCount = 0 + _inputSize;
        // acquire takes a statement from Room's shared pool, which is why it is released in the
        // finally block below.
        final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(TextAppender.appendDecoded(new byte[]{-38}, 243, _sb), _argCount);
        // SQLite bind indexes start at 1. A null element is bound as SQL NULL rather than skipped,
        // which keeps the later indexes aligned with their placeholders.
        int _argIndex = 1;
        for (String _item : itemModelInCache) {
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindString(_argIndex, _item);
            }
            _argIndex++;
        }
        final RoomDatabase __db = database;
        // Room throws here if the call happens inside a suspending transaction, where this
        // blocking query is not allowed.
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor into memory and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
        try {
            // Column positions are looked up by name once, before the row loop, so every row reads
            // by index.
            final int _columnIndex0 = StringDecoder.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 88));
            final int _columnIndex1 = StringDecoder.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 212));
            final int _columnIndex2 = StringDecoder.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 166));
            final int _columnIndex3 = StringDecoder.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 255));
            final int _columnIndex4 = StringDecoder.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, 167));
            final int _columnIndex5 = StringDecoder.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, 153));
            final int _columnIndex6 = StringDecoder.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, 193));
            final int _columnIndex7 = StringDecoder.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 156));
            final int _columnIndex8 = StringDecoder.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, 78));
            final int _columnIndex9 = StringDecoder.getColumnIndexOrThrow(_cursor, StringCodec.decode(new byte[]{}, 59));
            // Presized to the row count. The caller receives a new list.
            final List<ItemModel> _result = new ArrayList<ItemModel>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final ItemModel _item_1;
                final Long _tmpValue0;
                // getLong and getInt are implementation-defined for NULL, so isNull is checked
                // first to keep a missing value as null instead of a possible 0. The same pattern
                // repeats for every column.
                if (_cursor.isNull(_columnIndex0)) {
                    _tmpValue0 = null;
                } else {
                    _tmpValue0 = _cursor.getLong(_columnIndex0);
                }
                final String _tmpValue1;
                if (_cursor.isNull(_columnIndex1)) {
                    _tmpValue1 = null;
                } else {
                    _tmpValue1 = _cursor.getString(_columnIndex1);
                }
                final String _tmpValue2;
                if (_cursor.isNull(_columnIndex2)) {
                    _tmpValue2 = null;
                } else {
                    _tmpValue2 = _cursor.getString(_columnIndex2);
                }
                final Integer _tmpValue3;
                if (_cursor.isNull(_columnIndex3)) {
                    _tmpValue3 = null;
                } else {
                    _tmpValue3 = _cursor.getInt(_columnIndex3);
                }
                final Integer _tmpValue4;
                if (_cursor.isNull(_columnIndex4)) {
                    _tmpValue4 = null;
                } else {
                    _tmpValue4 = _cursor.getInt(_columnIndex4);
                }
                final String _tmpValue5;
                if (_cursor.isNull(_columnIndex5)) {
                    _tmpValue5 = null;
                } else {
                    _tmpValue5 = _cursor.getString(_columnIndex5);
                }
                final String _tmpValue6;
                if (_cursor.isNull(_columnIndex6)) {
                    _tmpValue6 = null;
                } else {
                    _tmpValue6 = _cursor.getString(_columnIndex6);
                }
                final String _tmpValue7;
                if (_cursor.isNull(_columnIndex7)) {
                    _tmpValue7 = null;
                } else {
                    _tmpValue7 = _cursor.getString(_columnIndex7);
                }
                final Integer _tmpValue8;
                if (_cursor.isNull(_columnIndex8)) {
                    _tmpValue8 = null;
                } else {
                    _tmpValue8 = _cursor.getInt(_columnIndex8);
                }
                final String _tmpValue9;
                if (_cursor.isNull(_columnIndex9)) {
                    _tmpValue9 = null;
                } else {
                    _tmpValue9 = _cursor.getString(_columnIndex9);
                }
                // Argument order follows the column order: a Long, two Strings, two Integers,
                // three Strings, an Integer and a String.
                _item_1 = new ItemModel(_tmpValue0, _tmpValue1, _tmpValue2, _tmpValue3, _tmpValue4, _tmpValue5, _tmpValue6, _tmpValue7, _tmpValue8, _tmpValue9);
                _result.add(_item_1);
            }
            return _result;
        } finally {
            _cursor.close();
            _stmt.release();
        }
    }
}
