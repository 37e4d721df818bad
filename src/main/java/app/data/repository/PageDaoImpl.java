/*
 * Runs SQL queries against a Room database and turns the cursors into PageRecord objects or lists
 * of strings, as an implementation of RecordRepository. Every method takes the same path: it
 * decodes its SQL text, acquires a pooled RoomSQLiteQuery sized to its placeholder count, binds
 * arguments from index 1, asserts it is not inside a suspending transaction, runs the query
 * synchronously on the shared database and maps the rows. The cursor is closed and the statement
 * released in a finally block. Five methods return the first row as a PageRecord, or null when
 * there are no rows; four return column 0 of every row as a list.
 */
package app.data.repository;

import android.database.Cursor;

import androidx.room.RoomDatabase;

import java.util.ArrayList;
import java.util.List;

import app.util.text.codec.core.StringDecoder;
import storage.cursor.CursorHelper;
import androidx.room.util.CursorUtil;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

/**
 * Holds no state besides the database, so nothing is cached between calls and each method call
 * runs a fresh query.
 */
public final class PageDaoImpl implements RecordRepository {
	/**
	 * Every method in the class uses this one database for the transaction assertion and for
	 * DBUtil.query; it is set once in the constructor and never reassigned.
	 */
	public final RoomDatabase database;
	/**
	 * A null database is accepted here but causes a NullPointerException at the first method call,
	 * where assertNotSuspendingTransaction is invoked on it.
	 */
	public PageDaoImpl(RoomDatabase database) {
		this.database = database;
	}
	@Override
	public app.module.scratch.base.data.model.PageRecord getDefault() {
		// decoded value is not used
		CursorHelper.decodeString(new byte[]{}, 146);
		// The SQL comes from the decoder call; its result set must contain every column looked up
		// below, or getColumnIndexOrThrow fails before any row is read.
		final String sql = StringDecoder.decode(new byte[]{}, 185);
		app.module.scratch.base.data.model.PageRecord pageRecord;
		// An argument count of 0 means no placeholders are bound; the statement comes from Room's
		// pool and must go back via release, which the finally block does.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 0);
		// Fails fast if the calling thread is inside a suspending transaction, before any cursor
		// is opened.
		this.database.assertNotSuspendingTransaction();
	  // No cursor copy and no cancellation signal are requested, so the query runs on the caller's
	  // thread and this method owns the returned cursor until it closes it.
	  final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			// Columns are resolved by name, so their order in the SELECT does not matter; a
			// missing name throws, and the finally block still closes the cursor and releases the
			// statement.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 49));
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 204));
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 33));
			final int _cursorIndexOfSkin = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 30));
			final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 45));
			final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 131));
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 85));
			// moveToFirst returns false on an empty result, which leads to the null branch; when
			// there are several rows only the first is mapped and the rest are ignored.
			if (_cursor.moveToFirst()) {
				final long _tmpId;
				// The id is read without a null test; on Android a NULL integer column read
				// through getLong comes back as 0.
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final String _tmpCreatedAt;
				// Checking isNull first keeps an SQL NULL as a Java null instead of depending on
				// what getString returns for it; the same pattern repeats for each text column.
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreatedAt = null;
				}  else {
					_tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				final String _tmpBody;
				if (_cursor.isNull(_cursorIndexOfBody)) {
					_tmpBody = null;
				}  else {
					_tmpBody = _cursor.getString(_cursorIndexOfBody);
				}
				final String _tmpSkin;
				if (_cursor.isNull(_cursorIndexOfSkin)) {
					_tmpSkin = null;
				}  else {
					_tmpSkin = _cursor.getString(_cursorIndexOfSkin);
				}
				final String _tmpTitle;
				if (_cursor.isNull(_cursorIndexOfTitle)) {
					_tmpTitle = null;
				}  else {
					_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
				}
				final String _tmpTags;
				if (_cursor.isNull(_cursorIndexOfTags)) {
					_tmpTags = null;
				}  else {
					_tmpTags = _cursor.getString(_cursorIndexOfTags);
				}
				final String _tmpUid;
				if (_cursor.isNull(_cursorIndexOfUid)) {
					_tmpUid = null;
				}  else {
					_tmpUid = _cursor.getString(_cursorIndexOfUid);
				}
				// Arguments follow the constructor order id, createdAt, body, skin, title, tags,
				// uid; for a row with id 7, createdAt NULL and body "x", this builds PageRecord(7,
				// null, "x", ...). Swapping two variables here silently moves values between
				// fields.
				pageRecord = new app.module.scratch.base.data.model.PageRecord(_tmpId,_tmpCreatedAt,_tmpBody,_tmpSkin,_tmpTitle,_tmpTags,_tmpUid);
			}  else {
				// An empty result yields null rather than an exception, so callers have to test
				// the return value.
				pageRecord = null;
			}
		} finally {
			// The cursor is closed before the statement goes back to the pool, and both steps run
			// even if mapping throws.
			_cursor.close();
			_statement.release();
		}
		return pageRecord;
	}
	@Override
	public app.module.scratch.base.data.model.PageRecord create(String uid, String record) {
		// decoded value is not used
		StringDecoder.decode(new byte[]{}, 63);
		final String sql = CursorHelper.decodeString(new byte[]{}, 212);
		app.module.scratch.base.data.model.PageRecord pageRecord;
		// Two bind slots are reserved, so the SQL must contain exactly two placeholders, filled at
		// indexes 1 and 2.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
		int _argIndex = 1;
		// uid goes to placeholder 1 and record to placeholder 2; swapping these lines swaps which
		// value each placeholder receives.
		_statement.bindString(_argIndex, uid);
		_argIndex = 2;
		_statement.bindString(_argIndex, record);
		this.database.assertNotSuspendingTransaction();
	  final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			// The column lookups use their own decoded names, separate from those in getDefault,
			// and must match the result set of this method's SQL.
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 6));
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 109));
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 71));
			final int _cursorIndexOfSkin = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 246));
			final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 53));
			final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 134));
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 29));
			// Same single-row rule as getDefault: only the first row is mapped, and no rows
			// returns null.
			if (_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final String _tmpCreatedAt;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreatedAt = null;
				}  else {
					_tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				final String _tmpBody;
				if (_cursor.isNull(_cursorIndexOfBody)) {
					_tmpBody = null;
				}  else {
					_tmpBody = _cursor.getString(_cursorIndexOfBody);
				}
				final String _tmpSkin;
				if (_cursor.isNull(_cursorIndexOfSkin)) {
					_tmpSkin = null;
				}  else {
					_tmpSkin = _cursor.getString(_cursorIndexOfSkin);
				}
				final String _tmpTitle;
				if (_cursor.isNull(_cursorIndexOfTitle)) {
					_tmpTitle = null;
				}  else {
					_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
				}
				final String _tmpTags;
				if (_cursor.isNull(_cursorIndexOfTags)) {
					_tmpTags = null;
				}  else {
					_tmpTags = _cursor.getString(_cursorIndexOfTags);
				}
				final String _tmpUid;
				if (_cursor.isNull(_cursorIndexOfUid)) {
					_tmpUid = null;
				}  else {
					_tmpUid = _cursor.getString(_cursorIndexOfUid);
				}
				// Uses the same constructor order as getDefault, so both methods yield identically
				// shaped records for identical rows.
				pageRecord = new app.module.scratch.base.data.model.PageRecord(_tmpId,_tmpCreatedAt,_tmpBody,_tmpSkin,_tmpTitle,_tmpTags,_tmpUid);
			}  else {
				pageRecord = null;
			}
		} finally {
			// The cleanup order matches the other methods: the cursor is closed, then the
			// statement is released to the pool.
			_cursor.close();
			_statement.release();
		}
		return pageRecord;
	}
	@Override
	public app.module.scratch.base.data.model.PageRecord update(String uid, String record) {
		// decoded value is not used
		StringDecoder.decode(new byte[]{}, 21);
		final String sql = StringDecoder.decode(new byte[]{}, 99);
		app.module.scratch.base.data.model.PageRecord pageRecord;
		// Bound with the same two string arguments in the same order as create; only the decoded
		// SQL differs.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
		int _argIndex = 1;
		_statement.bindString(_argIndex, uid);
		_argIndex = 2;
		_statement.bindString(_argIndex, record);
		this.database.assertNotSuspendingTransaction();
	  // The query runs through DBUtil.query like every other method here, so a row comes back only
	  // if this SQL returns one.
	  final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 203));
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 165));
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 175));
			final int _cursorIndexOfSkin = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 25));
			final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 242));
			final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 11));
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 232));
			// An empty result gives null; nothing here distinguishes "no row matched" from any
			// other reason for zero rows.
			if (_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final String _tmpCreatedAt;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreatedAt = null;
				}  else {
					_tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				final String _tmpBody;
				if (_cursor.isNull(_cursorIndexOfBody)) {
					_tmpBody = null;
				}  else {
					_tmpBody = _cursor.getString(_cursorIndexOfBody);
				}
				final String _tmpSkin;
				if (_cursor.isNull(_cursorIndexOfSkin)) {
					_tmpSkin = null;
				}  else {
					_tmpSkin = _cursor.getString(_cursorIndexOfSkin);
				}
				final String _tmpTitle;
				if (_cursor.isNull(_cursorIndexOfTitle)) {
					_tmpTitle = null;
				}  else {
					_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
				}
				final String _tmpTags;
				if (_cursor.isNull(_cursorIndexOfTags)) {
					_tmpTags = null;
				}  else {
					_tmpTags = _cursor.getString(_cursorIndexOfTags);
				}
				final String _tmpUid;
				if (_cursor.isNull(_cursorIndexOfUid)) {
					_tmpUid = null;
				}  else {
					_tmpUid = _cursor.getString(_cursorIndexOfUid);
				}
				// The returned record reflects only the first row of the result set, mapped field
				// by field from the cursor.
				pageRecord = new app.module.scratch.base.data.model.PageRecord(_tmpId,_tmpCreatedAt,_tmpBody,_tmpSkin,_tmpTitle,_tmpTags,_tmpUid);
			}  else {
				pageRecord = null;
			}
		} finally {
			_cursor.close();
			_statement.release();
		}
		// Either the mapped record or null is returned; the cursor is already closed by this
		// point.
		return pageRecord;
	}
	@Override
	public app.module.scratch.base.data.model.PageRecord find(String uid, String record) {
		// decoded value is not used
		StringDecoder.decode(new byte[]{}, 67);
		final String sql = CursorHelper.decodeString(new byte[]{}, 13);
		app.module.scratch.base.data.model.PageRecord pageRecord;
		// Takes two string arguments, bound as placeholders 1 and 2 in the same order as the
		// methods above.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
		int _argIndex = 1;
		_statement.bindString(_argIndex, uid);
		_argIndex = 2;
		_statement.bindString(_argIndex, record);
		this.database.assertNotSuspendingTransaction();
	  final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 234));
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 92));
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 74));
			final int _cursorIndexOfSkin = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 125));
			final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 50));
			final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 169));
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 83));
			// The single-row rule applies again: the first row is mapped and any further rows are
			// skipped.
			if (_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final String _tmpCreatedAt;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreatedAt = null;
				}  else {
					_tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				final String _tmpBody;
				if (_cursor.isNull(_cursorIndexOfBody)) {
					_tmpBody = null;
				}  else {
					_tmpBody = _cursor.getString(_cursorIndexOfBody);
				}
				final String _tmpSkin;
				if (_cursor.isNull(_cursorIndexOfSkin)) {
					_tmpSkin = null;
				}  else {
					_tmpSkin = _cursor.getString(_cursorIndexOfSkin);
				}
				final String _tmpTitle;
				if (_cursor.isNull(_cursorIndexOfTitle)) {
					_tmpTitle = null;
				}  else {
					_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
				}
				final String _tmpTags;
				if (_cursor.isNull(_cursorIndexOfTags)) {
					_tmpTags = null;
				}  else {
					_tmpTags = _cursor.getString(_cursorIndexOfTags);
				}
				final String _tmpUid;
				if (_cursor.isNull(_cursorIndexOfUid)) {
					_tmpUid = null;
				}  else {
					_tmpUid = _cursor.getString(_cursorIndexOfUid);
				}
				// Same positional mapping into PageRecord; a NULL text column stays null in the
				// record.
				pageRecord = new app.module.scratch.base.data.model.PageRecord(_tmpId,_tmpCreatedAt,_tmpBody,_tmpSkin,_tmpTitle,_tmpTags,_tmpUid);
			}  else {
				pageRecord = null;
			}
		} finally {
			// Cleanup runs whether or not a column lookup threw above.
			_cursor.close();
			_statement.release();
		}
		return pageRecord;
	}
	@Override
	public app.module.scratch.base.data.model.PageRecord remove(String uid, String record) {
		// decoded value is not used
		CursorHelper.decodeString(new byte[]{}, 75);
		final String sql = StringDecoder.decode(new byte[]{}, 84);
		app.module.scratch.base.data.model.PageRecord pageRecord;
		// Two bind slots, matching the two string parameters.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
		int _argIndex = 1;
		// The argument order is uid first, record second, as in the other record methods.
		_statement.bindString(_argIndex, uid);
		_argIndex = 2;
		_statement.bindString(_argIndex, record);
		this.database.assertNotSuspendingTransaction();
	  final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 72));
			final int _cursorIndexOfCreatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 66));
			final int _cursorIndexOfBody = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 67));
			final int _cursorIndexOfSkin = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 241));
			final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, CursorHelper.decodeString(new byte[]{}, 55));
			final int _cursorIndexOfTags = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 113));
			final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, 84));
			// No row gives null; callers get no row count and no indication of how many rows the
			// SQL affected.
			if (_cursor.moveToFirst()) {
				final long _tmpId;
				_tmpId = _cursor.getLong(_cursorIndexOfId);
				final String _tmpCreatedAt;
				if (_cursor.isNull(_cursorIndexOfCreatedAt)) {
					_tmpCreatedAt = null;
				}  else {
					_tmpCreatedAt = _cursor.getString(_cursorIndexOfCreatedAt);
				}
				final String _tmpBody;
				if (_cursor.isNull(_cursorIndexOfBody)) {
					_tmpBody = null;
				}  else {
					_tmpBody = _cursor.getString(_cursorIndexOfBody);
				}
				final String _tmpSkin;
				if (_cursor.isNull(_cursorIndexOfSkin)) {
					_tmpSkin = null;
				}  else {
					_tmpSkin = _cursor.getString(_cursorIndexOfSkin);
				}
				final String _tmpTitle;
				if (_cursor.isNull(_cursorIndexOfTitle)) {
					_tmpTitle = null;
				}  else {
					_tmpTitle = _cursor.getString(_cursorIndexOfTitle);
				}
				final String _tmpTags;
				if (_cursor.isNull(_cursorIndexOfTags)) {
					_tmpTags = null;
				}  else {
					_tmpTags = _cursor.getString(_cursorIndexOfTags);
				}
				final String _tmpUid;
				if (_cursor.isNull(_cursorIndexOfUid)) {
					_tmpUid = null;
				}  else {
					_tmpUid = _cursor.getString(_cursorIndexOfUid);
				}
				// Builds the record from the first row using the shared constructor order.
				pageRecord = new app.module.scratch.base.data.model.PageRecord(_tmpId,_tmpCreatedAt,_tmpBody,_tmpSkin,_tmpTitle,_tmpTags,_tmpUid);
			}  else {
				pageRecord = null;
			}
		} finally {
			_cursor.close();
			_statement.release();
		}
		// Returns null or the single mapped record.
		return pageRecord;
	}
	@Override
	public List<String> listNames(String uid, int limit) {
		// decoded value is not used
		StringDecoder.decode(new byte[]{}, 196);
		final String sql = StringDecoder.decode(new byte[]{}, 12);
		List<String> _result;
		// Two slots are reserved: a string at index 1 and an integer at index 2.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
		int _argIndex = 1;
		_statement.bindString(_argIndex, uid);
		_argIndex = 2;
		// The int limit is widened to long by bindLong, so 20 is bound as 20L; any effect on row
		// count depends entirely on the SQL.
		_statement.bindLong(_argIndex, limit);
		this.database.assertNotSuspendingTransaction();
	  final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			// getCount only sets the initial capacity; the list still grows if needed, and zero
			// rows give an empty list.
			final List<String> _result_1 = new ArrayList<String>(_cursor.getCount());
			// A fresh cursor starts before the first row, so moveToNext visits every row once and
			// stops when it returns false.
			while (_cursor.moveToNext()) {
				final String _item;
				// Values are read by position from column 0, whatever that column is named in the
				// result set.
				if (_cursor.isNull(0)) {
					_item = null;
				}  else {
					_item = _cursor.getString(0);
				}
				// Null entries are kept, so the list size always equals the row count; rows "a",
				// NULL, "c" give ["a", null, "c"].
				_result_1.add(_item);
			}
			// The list is assigned only after the loop finishes, so an exception during reading
			// leaves nothing returned.
			_result = _result_1;
		} finally {
			// The cursor closes and the statement returns to the pool even if reading a row
			// throws.
			_cursor.close();
			_statement.release();
		}
		// An empty result returns an empty list, never null.
		return _result;
	}
	@Override
	public List<String> listTags(String uid, int limit) {
		// decoded value is not used
		CursorHelper.decodeString(new byte[]{}, 155);
		final String sql = CursorHelper.decodeString(new byte[]{}, 183);
		List<String> _result;
		// Same binding layout as listNames: uid as a string, then limit as a long.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
		int _argIndex = 1;
		_statement.bindString(_argIndex, uid);
		_argIndex = 2;
		_statement.bindLong(_argIndex, limit);
		this.database.assertNotSuspendingTransaction();
	  final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			final List<String> _result_1 = new ArrayList<String>(_cursor.getCount());
			// Walks every row of the result, taking column 0 from each.
			while (_cursor.moveToNext()) {
				final String _item;
				if (_cursor.isNull(0)) {
					_item = null;
				}  else {
					_item = _cursor.getString(0);
				}
				// SQL NULLs become null entries instead of being skipped.
				_result_1.add(_item);
			}
			_result = _result_1;
		} finally {
			_cursor.close();
			_statement.release();
		}
		// Returns the collected strings in cursor order.
		return _result;
	}
	@Override
	public List<String> listHistory(String uid, int limit) {
		// decoded value is not used
		CursorHelper.decodeString(new byte[]{}, 15);
		final String sql = CursorHelper.decodeString(new byte[]{}, 90);
		List<String> _result;
		// Binds uid at index 1 and the limit at index 2, as the other list methods do.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
		int _argIndex = 1;
		_statement.bindString(_argIndex, uid);
		_argIndex = 2;
		_statement.bindLong(_argIndex, limit);
		this.database.assertNotSuspendingTransaction();
	  final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			final List<String> _result_1 = new ArrayList<String>(_cursor.getCount());
			// Zero rows skip the loop and leave the presized list empty.
			while (_cursor.moveToNext()) {
				final String _item;
				if (_cursor.isNull(0)) {
					_item = null;
				}  else {
					_item = _cursor.getString(0);
				}
				// Each row contributes exactly one element, null or not.
				_result_1.add(_item);
			}
			_result = _result_1;
		} finally {
			_cursor.close();
			// The statement is released only after the cursor has been closed.
			_statement.release();
		}
		return _result;
	}
	@Override
	public List<String> listIds(String uid, int limit) {
		// decoded value is not used
		StringDecoder.decode(new byte[]{}, 189);
		final String sql = StringDecoder.decode(new byte[]{}, 169);
		List<String> _result;
		// The two bind slots take uid as a string and limit as a long.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(sql, 2);
		int _argIndex = 1;
		_statement.bindString(_argIndex, uid);
		_argIndex = 2;
		// The limit is bound as a number, not as text, so it reaches SQLite as an integer.
		_statement.bindLong(_argIndex, limit);
		this.database.assertNotSuspendingTransaction();
	  final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
		try {
			final List<String> _result_1 = new ArrayList<String>(_cursor.getCount());
			// Column 0 is read as a string for every row, even when the SQL returns numbers there;
			// the cursor converts the value to text.
			while (_cursor.moveToNext()) {
				final String _item;
				if (_cursor.isNull(0)) {
					_item = null;
				}  else {
					_item = _cursor.getString(0);
				}
				// Nulls are kept here too, so positions in the list line up with row positions.
				_result_1.add(_item);
			}
			_result = _result_1;
		} finally {
			_cursor.close();
			// Release returns the statement to Room's pool; after this it must not be touched
			// again.
			_statement.release();
		}
		// Returns a non-null list whose size matches the number of rows the query produced.
		return _result;
	}
}
