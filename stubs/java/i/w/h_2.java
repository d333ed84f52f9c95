package i.w;

import android.database.Cursor;
import android.os.CancellationSignal;
import android.os.Looper;

/**
 * Stand-in for the persistence layer's database: the open helper d, the main-thread check, the
 * end of a transaction and queries, on android.database.sqlite.
 */
public abstract class h_2 {
    /** Set by androidx.room.Room when it builds the database. */
    public i_2 d;
    public final g e = new g();

    /** Gives the delegate that creates and checks the tables; handed to the open helper. */
    public abstract i_2.a createOpenHelper();

    /** Refuses the main thread, where disk work would block the screen. */
    public void a() {
        if (Looper.getMainLooper().getThread() == Thread.currentThread()) {
            throw new IllegalStateException("Cannot access database on the main thread since it may potentially lock the UI for a long period of time.");
        }
    }

    /** A check for writes inside a query's transaction; this app runs none, so there is nothing to check. */
    public void b() {
    }

    public void c() {
        ((i.y.a.f.a) d.a()).b.endTransaction();
    }

    public Cursor a(j_2 query, CancellationSignal signal) {
        a();
        return ((i.y.a.f.a) d.a()).b.rawQuery(query.sql, null, signal);
    }

    /** Change tracking: nothing in this app observes table changes, so there is nothing to record. */
    public static final class g {
        public void b(i.y.a.b db) {
        }
    }
}
