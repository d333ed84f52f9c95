package k.a.m;

/**
 * Stand-in for the background-work handle an observer is given on start.
 */
public interface c {
}
