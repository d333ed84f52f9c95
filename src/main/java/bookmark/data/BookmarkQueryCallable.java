package bookmark.data;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public class BookmarkQueryCallable implements Callable {

    public final i.w.j_2 _statement;
    public final BookmarkDaoImpl dao;

    public BookmarkQueryCallable(BookmarkDaoImpl dao, i.w.j_2 _statement) {
        this.dao = dao;
        this._statement = _statement;
    }

    /**
     * Runs _statement.e() only when the callable is collected, not after each call, so call() can
     * reuse the statement.
     */
    @Override
    public void finalize() {
        _statement.e();
    }


    @Override
    public Object call() {
        // The cursor is closed in the finally block even if reading a column throws.
        final Cursor _cursor = dao.__database.a(_statement, null);
        try {
            final int _cursorIndexOfId = h.a.a.a.a.a(_cursor, "id");
            final int _cursorIndexOfTitle = h.a.a.a.a.a(_cursor, "title");
            final int _cursorIndexOfLink = h.a.a.a.a.a(_cursor, "link");
            final int _cursorIndexOfPublishDate = h.a.a.a.a.a(_cursor, "publish_date");
            // Sized to the row count; no rows gives an empty list, never null.
            final List<Bookmark> _result = new ArrayList<Bookmark>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Bookmark _item;
                _item = new Bookmark();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.id = _tmpId;
                final String _tmpTitle;
                // getString returns null for a NULL column, so unset title, link and date stay
                // null.
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.title = _tmpTitle;
                final String _tmpLink;
                _tmpLink = _cursor.getString(_cursorIndexOfLink);
                _item.link = _tmpLink;
                final String _tmpPublishDate;
                _tmpPublishDate = _cursor.getString(_cursorIndexOfPublishDate);
                _item.publishDate = _tmpPublishDate;
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
        }
    }
}
