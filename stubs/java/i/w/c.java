package i.w;

/**
 * Stand-in for the persistence layer's insert adapter: a shared statement that binds an entity.
 */
public abstract class c<T> extends n_2 {
    public c(h_2 database) {
        super(database);
    }

    public abstract void a(i.y.a.f.f statement, T value);
}
