package k.a.o;

/**
 * Stand-in for the background-work consumer of an emitted value.
 */
public interface b {
    void a(Object o);
}
