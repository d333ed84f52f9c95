package o;

/**
 * Stand-in for the HTTP client's response: a() the status code, b the parsed body (null when the
 * status is outside 2xx).
 */
public final class g0<T> {
    public final T b;
    private final int code;

    public g0(int code, T body) {
        this.code = code;
        this.b = body;
    }

    public int a() {
        return code;
    }
}
