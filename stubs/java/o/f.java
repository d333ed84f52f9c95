package o;

/**
 * Stand-in for the HTTP client's callback: a(call, t) on a transport failure, a(call, response)
 * on an answer, both on the main looper.
 */
public interface f<T> {
    void a(d<T> call, Throwable t);

    void a(d<T> call, g0<T> response);
}
