/*
 * Menu screen with two cards that open the two parts of the physics book. The phy card opens
 * BookActivity straight away; the phy2 card opens Book2Activity, first showing an interstitial
 * when one has been loaded and leaving navigation to its full-screen callback. load_ads, called
 * from onCreate after the layout is set, loads the adView2 banner and the interstitial with one
 * shared request. Every navigation finishes this activity, and back leads to MainActivity.
 */
package com.tornenix.physicsncertbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

public class PhysicsActivity extends AppCompatActivity {
    private AdView mAdView;
    /**
     * Holds the interstitial from the latest successful load, or null after a failed one; only the
     * phy2 click reads it.
     */
    private InterstitialAd mInterstitialAd;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_physics);
        // Must follow setContentView, since load_ads looks up adView2 in the inflated layout.
        load_ads();
        CardView phy = findViewById(R.id.phy);
        CardView phy2 = findViewById(R.id.phy2);
        // The first part opens with no interstitial check.
        phy.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                Intent intent = new Intent(PhysicsActivity.this, BookActivity.class);
                PhysicsActivity.this.startActivity(intent);
                PhysicsActivity.this.finish();
            }
        });
        phy2.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                if (PhysicsActivity.this.mInterstitialAd != null) {
                    PhysicsActivity.this.mInterstitialAd.show(PhysicsActivity.this);
                    // Both ad dismissal and a failure to show lead to the same navigation and a
                    // fresh interstitial load, so the tap is acted on either way.
                    PhysicsActivity.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override // com.google.android.gms.ads.FullScreenContentCallback
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(PhysicsActivity.this, Book2Activity.class);
                            PhysicsActivity.this.startActivity(intent);
                            PhysicsActivity.this.finish();
                            // Requests the next interstitial; mInterstitialAd changes only when
                            // that load calls back.
                            PhysicsActivity.this.load_ads();
                        }

                        @Override // com.google.android.gms.ads.FullScreenContentCallback
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });
                    // Navigation waits for the ad to be dismissed or to fail to show. Falling through
                    // would start Book2Activity while the ad is on screen.
                    return;
                }
                Intent intent = new Intent(PhysicsActivity.this, Book2Activity.class);
                PhysicsActivity.this.startActivity(intent);
                PhysicsActivity.this.finish();
            }
        });
    }

    public void load_ads() {
        this.mAdView = findViewById(R.id.adView2);
        // One request object serves the banner, its retries and the interstitial load below.
        final AdRequest adRequest = new AdRequest.Builder().build();
        this.mAdView.loadAd(adRequest);
        this.mAdView.setAdListener(new AdListener() {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdLoaded() {
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // On failure the same request is sent again, so the banner keeps retrying until a
                // load succeeds.
                PhysicsActivity.this.mAdView.loadAd(adRequest);
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdOpened() {
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdClicked() {
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdClosed() {
            }
        });
        // Loads asynchronously; until onAdLoaded runs, mInterstitialAd stays null and a phy2 tap
        // navigates without an ad.
        InterstitialAd.load(this, getString(R.string.Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                PhysicsActivity.this.mInterstitialAd = interstitialAd;
            }

            @Override // com.google.android.gms.ads.AdLoadCallback
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                PhysicsActivity.this.mInterstitialAd = null;
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Back starts MainActivity explicitly and finishes this screen instead of returning
        // through the back stack.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
