package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad service's interstitial (the ad service is not rebuilt here): it keeps the
 * loaded request, and having no ad to show, a shown ad closes at once and tells the listener.
 */
public final class InterstitialAd {
    /** The loaded request, null once shown. */
    public AdRequest request;
    private AdListener listener = new AdListener() {
    };

    public InterstitialAd(Context context) {
    }

    public void loadAd(AdRequest request) {
        this.request = request;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Shows the loaded ad, if any. */
    public void show() {
        if (request != null) {
            request = null;
            listener.onAdClosed();
        }
    }
}
