package app.ui;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class BootstrapTask extends AdListener {

    public final InterstitialAd interstitialAd;

    /**
     * The interstitial is fixed at construction and reloaded after every close.
     */
    public BootstrapTask(InterstitialAd interstitialAd) {
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void onAdClosed() {
        // Load the next ad with a freshly built request.
        interstitialAd.loadAd(new AdRequest.Builder().build());
    }
}
