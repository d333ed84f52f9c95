package o;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * Stand-in for the HTTP client's service factory: implements a service interface for a base URL,
 * reading each method's o.n0.f (method, path) and its parameters' o.n0.q (query names)
 * reflectively. Each method returns an o.d whose body type is the one its return type names.
 */
public final class h0 {
    private h0() {
    }

    public static <S> S a(String baseUrl, Class<S> service) {
        return service.cast(Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            o.n0.f http = method.getAnnotation(o.n0.f.class);
            StringBuilder url = new StringBuilder(baseUrl).append(http.path());
            Annotation[][] parameters = method.getParameterAnnotations();
            for (int i = 0; i < parameters.length; i++) {
                url.append(i == 0 ? '?' : '&').append(((o.n0.q) parameters[i][0]).value())
                        .append('=').append(URLEncoder.encode(String.valueOf(args[i]), StandardCharsets.UTF_8));
            }
            Type body = ((ParameterizedType) method.getGenericReturnType()).getActualTypeArguments()[0];
            return new d<>(http.method(), url.toString(), body);
        }));
    }
}
