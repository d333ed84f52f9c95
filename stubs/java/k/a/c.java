package k.a;

/**
 * Stand-in for the background-work observer: a(handle) on start, a() on completion, a(t) on error.
 */
public interface c {
    void a(k.a.m.c d);

    void a();

    void a(Throwable e);
}
