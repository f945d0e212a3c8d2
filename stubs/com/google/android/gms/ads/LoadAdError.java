// Stand-in for Google Mobile Ads, an ad service that is not rebuilt here: see README.md.
package com.google.android.gms.ads;

public class LoadAdError {
}
