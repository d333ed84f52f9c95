package androidx.room;

import androidx.sqlite.db.framework.FrameworkSQLiteStatement;

/**
 * Stand-in for the persistence layer's insert adapter: a shared statement that binds an entity.
 */
public abstract class EntityInsertionAdapter<T> extends SharedSQLiteStatement {
    public EntityInsertionAdapter(RoomDatabase database) {
        super(database);
    }

    public abstract void bind(FrameworkSQLiteStatement statement, T value);
}
