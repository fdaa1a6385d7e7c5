// Stand-in for Google Mobile Ads' InterstitialAd, which no registry here serves: loading completes
// on the main looper, as the real one completes asynchronously, and fails with a network error when
// the device is offline; showing puts up a plain dialog.
package com.google.android.gms.ads;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private boolean loaded;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    /**
     * Ignored here; the real one needs an ad unit ID set before loadAd, or it throws.
     */
    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd(AdRequest adRequest) {
        // Connectivity is read at call time, so a later change does not affect this load.
        NetworkInfo network = ((ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = network != null && network.isConnected();
            if (adListener != null && loaded) {
                adListener.onAdLoaded();
            } else if (adListener != null) {
                adListener.onAdFailedToLoad(2); // the network error code
            }
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        // Shows even when nothing loaded and calls no listener, unlike the real ad.
        new AlertDialog.Builder(context).setMessage("Test interstitial ad").show();
    }
}
