package j.b.b.a.a;

/**
 * Stand-in for the ad service's listener (the ad service is not rebuilt here): a() when an ad
 * closes.
 */
public abstract class b {
    public void a() {
    }
}
