package bookmark.data;

import android.database.Cursor;

import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

import com.norvalin.technology.technews.persistence.BookMarkDatabase_Impl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class BookmarkDatabaseOpenHelper extends RoomOpenHelper.Delegate {
    public final BookMarkDatabase_Impl database;

    public BookmarkDatabaseOpenHelper(BookMarkDatabase_Impl database, int version) {
        super(version);
        this.database = database;
    }

    @Override
    public void createAllTables(SupportSQLiteDatabase _db) {
        // The cast assumes the framework-backed implementation; any other SupportSQLiteDatabase
        // throws ClassCastException here.
        FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase) _db;
        // IF NOT EXISTS keeps a repeated call from failing on tables already present.
        db.delegate.execSQL("CREATE TABLE IF NOT EXISTS `bookmarks` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `link` TEXT, `publish_date` TEXT)");
        db.delegate.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE keeps one row with this id, overwriting any earlier hash rather than
        // adding a second row.
        db.delegate.execSQL(
                "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '5c0f6bc7a1dfb8b70e2c5280636373c5')");
    }

    @Override
    public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsBookmarks = new HashMap<String, TableInfo.Column>(4);
        // Arguments are name, type, not-null flag, primary-key position (1 for id, 0 for the
        // rest), default value (none) and where the description came from: 1 here, 2 for columns
        // read from disk below.
        _columnsBookmarks.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsBookmarks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsBookmarks.put("link", new TableInfo.Column("link", "TEXT", false, 0, null, 1));
        _columnsBookmarks.put("publish_date", new TableInfo.Column("publish_date", "TEXT", false, 0, null, 1));
        // An empty set means no foreign keys or indices are expected.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBookmarks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBookmarks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBookmarks = new TableInfo("bookmarks", _columnsBookmarks, _foreignKeysBookmarks,
                _indicesBookmarks);
        final FrameworkSQLiteDatabase db = (FrameworkSQLiteDatabase) _db;

        // Read the columns the table actually has
        final Cursor _columnCursor = db.query("PRAGMA table_info(`bookmarks`)");
        final HashMap<String, TableInfo.Column> _existingColumns = new HashMap<String, TableInfo.Column>();
        try {
            if (_columnCursor.getColumnCount() > 0) {
                final int _nameIndex = _columnCursor.getColumnIndex("name");
                final int _typeIndex = _columnCursor.getColumnIndex("type");
                final int _notNullIndex = _columnCursor.getColumnIndex("notnull");
                final int _pkIndex = _columnCursor.getColumnIndex("pk");
                final int _defaultValueIndex = _columnCursor.getColumnIndex("dflt_value");
                while (_columnCursor.moveToNext()) {
                    final String _name = _columnCursor.getString(_nameIndex);
                    final String _type = _columnCursor.getString(_typeIndex);
                    final boolean _notNull = _columnCursor.getInt(_notNullIndex) != 0;
                    // pk is 0 for non-key columns, otherwise the 1-based position within the
                    // primary key.
                    final int _primaryKeyPosition = _columnCursor.getInt(_pkIndex);
                    final String _defaultValue = _columnCursor.getString(_defaultValueIndex);
                    _existingColumns.put(_name,
                            new TableInfo.Column(_name, _type, _notNull, _primaryKeyPosition, _defaultValue, 2));
                }
            }
        } finally {
            // Closed in finally so the cursor is released even if a read throws.
            _columnCursor.close();
        }

        // Read the table's foreign keys, only the first row of each key carries its details
        final HashSet<TableInfo.ForeignKey> _existingForeignKeys = new HashSet<TableInfo.ForeignKey>();
        final Cursor _foreignKeyCursor = db.query("PRAGMA foreign_key_list(`bookmarks`)");
        try {
            final int _idIndex = _foreignKeyCursor.getColumnIndex("id");
            final int _seqIndex = _foreignKeyCursor.getColumnIndex("seq");
            final int _tableIndex = _foreignKeyCursor.getColumnIndex("table");
            final int _onDeleteIndex = _foreignKeyCursor.getColumnIndex("on_delete");
            final int _onUpdateIndex = _foreignKeyCursor.getColumnIndex("on_update");
            // Mappings are read once for all rows, then grouped by key id below.
            final List<TableInfo.ForeignKeyMapping> _mappings = TableInfo.readForeignKeyFieldMappings(_foreignKeyCursor);
            final int _count = _foreignKeyCursor.getCount();
            for (int _position = 0; _position < _count; _position++) {
                _foreignKeyCursor.moveToPosition(_position);
                // A multi-column key spans several rows with seq 0, 1 and so on. Only the seq 0
                // row is used, so each key is added once.
                if (_foreignKeyCursor.getInt(_seqIndex) != 0) {
                    continue;
                }
                final int _id = _foreignKeyCursor.getInt(_idIndex);
                final ArrayList<String> _myColumns = new ArrayList<String>();
                final ArrayList<String> _referenceColumns = new ArrayList<String>();
                // Collects every from/to column pair sharing this key's id.
                for (TableInfo.ForeignKeyMapping _mapping : _mappings) {
                    if (_mapping.id == _id) {
                        _myColumns.add(_mapping.from);
                        _referenceColumns.add(_mapping.to);
                    }
                }
                _existingForeignKeys.add(new TableInfo.ForeignKey(_foreignKeyCursor.getString(_tableIndex),
                        _foreignKeyCursor.getString(_onDeleteIndex), _foreignKeyCursor.getString(_onUpdateIndex),
                        _myColumns, _referenceColumns));
            }
        } finally {
            _foreignKeyCursor.close();
        }

        // Read the table's indices, null when they cannot be read
        final Cursor _indexCursor = db.query("PRAGMA index_list(`bookmarks`)");
        HashSet<TableInfo.Index> _existingIndices;
        try {
            final int _nameIndex = _indexCursor.getColumnIndex("name");
            final int _originIndex = _indexCursor.getColumnIndex("origin");
            final int _uniqueIndex = _indexCursor.getColumnIndex("unique");
            if (_nameIndex == -1 || _originIndex == -1 || _uniqueIndex == -1) {
                _existingIndices = null;
            } else {
                _existingIndices = new HashSet<TableInfo.Index>();
                while (_indexCursor.moveToNext()) {
                    // Origin "c" marks indices made by CREATE INDEX; ones created for PRIMARY KEY
                    // or UNIQUE constraints are skipped.
                    if (!"c".equals(_indexCursor.getString(_originIndex))) {
                        continue;
                    }
                    final TableInfo.Index _index = TableInfo.readIndex(db, _indexCursor.getString(_nameIndex),
                            _indexCursor.getInt(_uniqueIndex) == 1);
                    // One unreadable index makes the whole set null and stops the loop.
                    if (_index == null) {
                        _existingIndices = null;
                        break;
                    }
                    _existingIndices.add(_index);
                }
            }
        } finally {
            _indexCursor.close();
        }

        final TableInfo _existingBookmarks = new TableInfo("bookmarks", _existingColumns, _existingForeignKeys,
                _existingIndices);
        // Example: a live title column declared NOT NULL differs in its not-null flag, so equals
        // is false and validation fails.
        if (!_infoBookmarks.equals(_existingBookmarks)) {
            // The message lists the expected layout first, then the one found.
            return new RoomOpenHelper.ValidationResult(false, "bookmarks(com.norvalin.technology.technews.persistence.BookMark).\n"
                    + " Expected:\n" + _infoBookmarks + "\n" + " Found:\n" + _existingBookmarks);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
    }
}
