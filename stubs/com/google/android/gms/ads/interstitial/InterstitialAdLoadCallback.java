// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: with no ad server, every
// request fills with a blank ad, answered later on the main looper as the SDK answers.
package com.google.android.gms.ads.interstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class InterstitialAdLoadCallback extends AdLoadCallback<InterstitialAd> {
}
