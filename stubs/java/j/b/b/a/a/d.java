package j.b.b.a.a;

/**
 * Stand-in for the ad service's request (the ad service is not rebuilt here), built by d.a.
 */
public final class d {
    d() {
    }

    public static final class a {
        public d a() {
            return new d();
        }
    }
}
