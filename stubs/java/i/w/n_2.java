package i.w;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stand-in for the persistence layer's shared statement: the statement for c() is compiled once
 * and reused while its lock a is free; a caller that finds it taken gets a statement of its own.
 */
public abstract class n_2 {
    public final AtomicBoolean a = new AtomicBoolean(false);
    public final h_2 b;
    public volatile i.y.a.f.f c;

    public n_2(h_2 database) {
        this.b = database;
    }

    /** The SQL of the statement. */
    public abstract String c();

    /** Acquires the statement. */
    public i.y.a.f.f a() {
        b.a();
        if (!a.compareAndSet(false, true)) {
            return compile();
        }
        if (c == null) {
            c = compile();
        }
        return c;
    }

    /** Releases a statement acquired by a(). */
    public void a(i.y.a.f.f statement) {
        if (statement == c) {
            a.set(false);
        }
    }

    private i.y.a.f.f compile() {
        return new i.y.a.f.f(((i.y.a.f.a) b.d.a()).b.compileStatement(c()));
    }
}
