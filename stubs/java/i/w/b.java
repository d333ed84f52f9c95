package i.w;

/**
 * Stand-in for the persistence layer's delete adapter: a shared statement for one entity type,
 * whose caller binds the key.
 */
public abstract class b<T> extends n_2 {
    public b(h_2 database) {
        super(database);
    }
}
