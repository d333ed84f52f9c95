package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the persistence layer's shared statement: the statement for createQuery() is
 * compiled once and reused while its lock is free; a caller that finds it taken gets a statement
 * of its own.
 */
public abstract class SharedSQLiteStatement {
    private final AtomicBoolean lock = new AtomicBoolean(false);
    private final RoomDatabase database;
    private volatile FrameworkSQLiteStatement stmt;

    public SharedSQLiteStatement(RoomDatabase database) {
        this.database = database;
    }

    public abstract String createQuery();

    public FrameworkSQLiteStatement acquire() {
        database.assertNotMainThread();
        if (!lock.compareAndSet(false, true)) {
            return compile();
        }
        if (stmt == null) {
            stmt = compile();
        }
        return stmt;
    }

    public void release(FrameworkSQLiteStatement statement) {
        if (statement == stmt) {
            lock.set(false);
        }
    }

    private FrameworkSQLiteStatement compile() {
        return new FrameworkSQLiteStatement(((FrameworkSQLiteDatabase) database.openHelper.getWritableDatabase()).delegate.compileStatement(createQuery()));
    }
}
