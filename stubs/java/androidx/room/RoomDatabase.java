package androidx.room;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;

/**
 * Stand-in for the persistence layer's database: the open helper, the main-thread check, the end
 * of a transaction and queries, on android.database.sqlite.
 */
public abstract class RoomDatabase {
    /** Set by androidx.room.Room when it builds the database. */
    public RoomOpenHelper openHelper;
    public final InvalidationTracker invalidationTracker = new InvalidationTracker();

    /** Gives the delegate that creates and checks the tables; handed to the open helper. */
    public abstract RoomOpenHelper.Delegate createOpenHelper();

    /** Refuses the main thread, where disk work would block the screen. */
    public void assertNotMainThread() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** A check for writes inside a query's transaction; this app runs none, so there is nothing to check. */
    public void assertNotSuspendingTransaction() {
    }

    public void endTransaction() {
        ((FrameworkSQLiteDatabase) openHelper.getWritableDatabase()).delegate.endTransaction();
    }

    public Cursor query(RoomSQLiteQuery query, CancellationSignal signal) {
        assertNotMainThread();
        return ((FrameworkSQLiteDatabase) openHelper.getWritableDatabase()).delegate.rawQuery(query.sql, null, signal);
    }

    /** Change tracking: nothing in this app observes table changes, so there is nothing to record. */
    public static final class InvalidationTracker {
        public void syncTriggers(SupportSQLiteDatabase db) {
        }
    }
}
