package androidx.room;

/**
 * Stand-in for the persistence layer's delete adapter: a shared statement for one entity type,
 * whose caller binds the key.
 */
public abstract class EntityDeletionOrUpdateAdapter<T> extends SharedSQLiteStatement {
    public EntityDeletionOrUpdateAdapter(RoomDatabase database) {
        super(database);
    }
}
