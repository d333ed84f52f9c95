package j.b.b.a.a;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial (the ad service is not rebuilt here): it keeps the
 * loaded request, and having no ad to show, a shown ad closes at once and tells the listener.
 */
public final class j_2 {
    /** The loaded request, null once shown. */
    public d c;
    private b listener = new b() {
    };

    public j_2(Context context) {
    }

    /** Loads a request. */
    public void a(d request) {
        c = request;
    }

    public void a(b listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad, if any. */
    public void b() {
        if (c != null) {
            c = null;
            listener.a();
        }
    }
}
