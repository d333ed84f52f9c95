/*
 * Runs a stored SELECT and maps each row to a Bookmark. call() queries through the DAO's database,
 * looks up the four column indices by name, builds a list in cursor order and closes the cursor.
 * The statement itself is kept across calls.
 */
package bookmark.data;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BookmarkQueryCallable implements Callable {

    public final RoomSQLiteQuery _statement;
    public final BookmarkDaoImpl dao;

    public BookmarkQueryCallable(BookmarkDaoImpl dao, RoomSQLiteQuery _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    /**
     * Runs _statement.release() only when the callable is collected, not after each call, so call()
     * can reuse the statement.
     */
    @Override
    public void finalize() {
        _statement.release();
    }


    @Override
    public Object call() {
        // A null cancellation signal means the query cannot be cancelled once started.
        final Cursor _cursor = dao.__database.query(_statement, null);
        try {
            // Throws IllegalArgumentException if a column is missing from the result, rather than
            // reading from index -1.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfLink = CursorUtil.getColumnIndexOrThrow(_cursor, "link");
            final int _cursorIndexOfPublishDate = CursorUtil.getColumnIndexOrThrow(_cursor, "publish_date");
            // Sized from the row count; an empty table gives an empty list, not null.
            final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Bookmark _item = new Bookmark();
                _item.id = _cursor.getInt(_cursorIndexOfId);
                // getString returns null for SQL NULL, so missing text stays null.
                _item.title = _cursor.getString(_cursorIndexOfTitle);
                _item.link = _cursor.getString(_cursorIndexOfLink);
                _item.publishDate = _cursor.getString(_cursorIndexOfPublishDate);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closed in finally so a failed read still frees the cursor.
            _cursor.close();
        }
    }
}
