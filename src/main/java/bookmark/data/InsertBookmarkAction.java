/*
 * Inserts one bookmark inside a write transaction through the DAO's shared insert statement. It
 * runs the same steps in the same order as the delete action: thread checks, trigger sync, begin,
 * bind and execute, release, mark success, end.
 */
package bookmark.data;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import io.reactivex.functions.Action;

public class InsertBookmarkAction implements Action {
    public final BookmarkManager manager;
    public final Bookmark bookmark;

    public InsertBookmarkAction(BookmarkManager manager, Bookmark bookmark) {
        this.manager = manager;
        this.bookmark = bookmark;
    }

    @Override
    public void run() {
        BookmarkDaoImpl daoImpl = (BookmarkDaoImpl) manager.database.getBookMarkDao();
        // This and the main-thread check throw IllegalStateException before any database work.
        daoImpl.__database.assertNotSuspendingTransaction();
        RoomDatabase database = daoImpl.__database;
        database.assertNotMainThread();
        SupportSQLiteDatabase writableDb = database.openHelper.getWritableDatabase();
        // Keeps Room's change tracking current so observers of the table see the insert.
        database.invalidationTracker.syncTriggers(writableDb);
        ((FrameworkSQLiteDatabase) writableDb).delegate.beginTransaction();
        try {
            EntityInsertionAdapter<Bookmark> adapter = daoImpl.__insertionAdapterOfBookmark;
            FrameworkSQLiteStatement stmt = adapter.acquire();
            try {
                // Fills all four parameters; an id of 0 lets the database choose the key.
                adapter.bind(stmt, bookmark);
                // The new row id returned here is discarded, so the passed Bookmark keeps its old
                // id.
                stmt.statement.executeInsert();
            } catch (Throwable e) {
                // Released before rethrowing, for example when OR ABORT rejects a duplicate id, so
                // the statement can be acquired again.
                adapter.release(stmt);
                throw e;
            }
            // Release the shared statement
            adapter.release(stmt);
            ((FrameworkSQLiteDatabase) daoImpl.__database.openHelper.getWritableDatabase()).delegate.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was skipped by an exception, ending the transaction
            // undoes the insert.
            daoImpl.__database.endTransaction();
        }
    }
}
