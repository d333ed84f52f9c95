/*
 * Deletes one bookmark by id inside a write transaction, reusing the DAO's shared delete
 * statement. run() must be called off the main thread and outside a suspending transaction. It
 * syncs triggers, begins the transaction, binds and executes, releases the statement, marks
 * success and ends the transaction.
 */
package bookmark.data;

import androidx.room.RoomDatabase;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import io.reactivex.functions.Action;

public class DeleteBookmarkAction implements Action {
    public final BookmarkManager manager;
    public final Bookmark bookmark;

    public DeleteBookmarkAction(BookmarkManager manager, Bookmark bookmark) {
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
        // Keeps Room's change tracking current so observers of the table see the delete.
        database.invalidationTracker.syncTriggers(writableDb);
        ((FrameworkSQLiteDatabase) writableDb).delegate.beginTransaction();
        try {
            SharedSQLiteStatement statement = daoImpl.__deletionAdapterOfBookmark;
            FrameworkSQLiteStatement stmt = statement.acquire();
            try {
                // Only the id is bound; an id that matches no row deletes nothing and still
                // completes normally.
                stmt.program.bindLong(1, bookmark.id);
                stmt.statement.executeUpdateDelete();
            } catch (Throwable e) {
                // Released before rethrowing so the shared statement returns to the adapter even
                // on failure.
                statement.release(stmt);
                throw e;
            }
            // Release the shared statement
            statement.release(stmt);
            ((FrameworkSQLiteDatabase) daoImpl.__database.openHelper.getWritableDatabase()).delegate.setTransactionSuccessful();
        } finally {
            // If setTransactionSuccessful was skipped by an exception, ending the transaction
            // rolls the delete back.
            daoImpl.__database.endTransaction();
        }
    }
}
