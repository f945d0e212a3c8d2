// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: with no ad server, every
// request fills with a blank ad, answered later on the main looper as the SDK answers.
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
