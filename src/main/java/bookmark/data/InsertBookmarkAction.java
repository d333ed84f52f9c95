package bookmark.data;

import io.reactivex.functions.Action;

/**
 * Inserts one bookmark inside a transaction; id 0 gets a new id.
 */
public class InsertBookmarkAction implements Action {
    public final BookmarkManager manager;
    public final Bookmark bookmark;

    public InsertBookmarkAction(BookmarkManager manager, Bookmark bookmark) {
        this.manager = manager;
        this.bookmark = bookmark;
    }

    @Override
    public void run() {
        BookmarkDao dao = manager.database.getBookMarkDao();
        BookmarkDaoImpl daoImpl = (BookmarkDaoImpl) dao;
        daoImpl.__database.b();
        i.w.h_2 database = daoImpl.__database;
        database.a();
        i.y.a.b writableDb = database.d.a();
        database.e.b(writableDb);
        ((i.y.a.f.a) writableDb).b.beginTransaction();
        try {
            i.w.c<Bookmark> adapter = daoImpl.__insertionAdapterOfBookmark;
            i.y.a.f.f stmt = adapter.a();
            try {
                adapter.a(stmt, bookmark);
                // An id that already exists aborts here, and the catch below runs before the error
                // propagates.
                stmt.c.executeInsert();
            } catch (Throwable e) {
                adapter.a(stmt);
                throw e;
            }
            // Release the shared statement
            if (stmt == adapter.c) {
                adapter.a.set(false);
            }
            ((i.y.a.f.a) daoImpl.__database.d.a()).b.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure.
            daoImpl.__database.c();
        }
    }
}
