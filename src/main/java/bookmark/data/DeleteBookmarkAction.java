package bookmark.data;

import i.w.n_2;
import io.reactivex.functions.Action;

/**
 * Deletes one bookmark by id inside a transaction.
 */
public class DeleteBookmarkAction implements Action {
    public final BookmarkManager manager;
    public final Bookmark bookmark;

    public DeleteBookmarkAction(BookmarkManager manager, Bookmark bookmark) {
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
            n_2 statement = daoImpl.__deletionAdapterOfBookmark;
            i.y.a.f.f stmt = statement.a();
            try {
                // Only id is bound; an id with no row deletes nothing and does not throw.
                long id = bookmark.id;
                stmt.b.bindLong(1, id);
                // The affected row count is not checked.
                stmt.c.executeUpdateDelete();
            } catch (Throwable e) {
                statement.a(stmt);
                throw e;
            }
            // Release the shared statement
            if (stmt == statement.c) {
                statement.a.set(false);
            }
            ((i.y.a.f.a) daoImpl.__database.d.a()).b.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure.
            daoImpl.__database.c();
        }
    }
}
