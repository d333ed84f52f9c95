package o;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Stand-in for the HTTP client's call: one request sent off the main thread with
 * HttpURLConnection, its body parsed with Gson, the callback run on the main looper.
 */
public final class d<T> {
    private static final Executor NETWORK = Executors.newCachedThreadPool();

    private final String method;
    private final String url;
    private final Type type;

    d(String method, String url, Type type) {
        this.method = method;
        this.url = url;
        this.type = type;
    }

    /**
     * Enqueues the call. A status outside 2xx gives a null body with its code; a failed
     * connection or an unreadable body calls a(call, t).
     */
    public void a(f<T> callback) {
        Handler main = new Handler(Looper.getMainLooper());
        NETWORK.execute(() -> {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod(method);
                int code = connection.getResponseCode();
                T body = null;
                if (code / 100 == 2) {
                    try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                        body = new Gson().fromJson(reader, type);
                    }
                }
                connection.disconnect();
                g0<T> response = new g0<>(code, body);
                main.post(() -> callback.a(this, response));
            } catch (IOException | JsonParseException e) {
                main.post(() -> callback.a(this, e));
            }
        });
    }
}
