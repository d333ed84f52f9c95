package i.w;

/**
 * Stand-in for the persistence layer's query: its SQL, which takes no arguments here.
 */
public final class j_2 {
    public final String sql;

    public j_2(String sql) {
        this.sql = sql;
    }

    /** Releases the query; nothing is pooled here, so there is nothing to give back. */
    public void e() {
    }
}
