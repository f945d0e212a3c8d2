// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: see README.md.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

/** A blank interstitial that the person closes at once. */
public class InterstitialAd {
    private final long loadedAt = SystemClock.elapsedRealtime();
    private FullScreenContentCallback callback;

    public static void load(Context context, String adUnitId, AdRequest request, final InterstitialAdLoadCallback loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.onAdLoaded(new InterstitialAd());
            }
        });
    }

    public void setFullScreenContentCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /** Dismissed at once, or fails to show an hour after it loaded: reaches the callback set by then. */
    public void show(Activity activity) {
        final boolean expired = SystemClock.elapsedRealtime() - loadedAt > 3600000;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null && expired) {
                    callback.onAdFailedToShowFullScreenContent(new AdError());
                } else if (callback != null) {
                    callback.onAdDismissedFullScreenContent();
                }
            }
        });
    }
}
