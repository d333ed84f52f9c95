package k.a.o;

/**
 * Stand-in for the background-work action.
 */
public interface a {
    void run();
}
