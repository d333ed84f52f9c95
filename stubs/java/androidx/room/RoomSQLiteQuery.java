package androidx.room;

/**
 * Stand-in for the persistence layer's query: its SQL, which takes no arguments here.
 */
public final class RoomSQLiteQuery {
    public final String sql;

    public RoomSQLiteQuery(String sql) {
        this.sql = sql;
    }

    /** Releases the query; nothing is pooled here, so there is nothing to give back. */
    public void release() {
    }
}
