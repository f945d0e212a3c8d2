/*
 * Shows one PDF of the book's first part from the app's assets, chosen by the "name" extra on the
 * launching intent. onCreate sets the layout, starts the adView5 banner via load_ads, then loads
 * into pdfView the asset whose label matches the title. Back starts BookActivity and finishes this
 * screen.
 */
package com.tornenix.physicsncertbook;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

public class WiwActivity extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    PDFView pdfView;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiw);
        load_ads();
        this.pdfView = findViewById(R.id.pdfView);
        String name = getIntent().getStringExtra("name");
        // Separate ifs against distinct labels load at most one asset; an unmatched title loads
        // nothing.
        if (name.equals("Contents")) {
            this.pdfView.fromAsset("PhysicsContent.pdf").load();
        }
        if (name.equals("Chapter 1")) {
            // Chapter numbers map directly to asset numbers here, e.g. "Chapter 4" loads
            // Physics4.pdf, unlike Wiw2Activity, whose second-part assets carry a 1 before the
            // number.
            this.pdfView.fromAsset("Physics1.pdf").load();
        }
        if (name.equals("Chapter 2")) {
            this.pdfView.fromAsset("Physics2.pdf").load();
        }
        if (name.equals("Chapter 3")) {
            this.pdfView.fromAsset("Physics3.pdf").load();
        }
        if (name.equals("Chapter 4")) {
            this.pdfView.fromAsset("Physics4.pdf").load();
        }
        if (name.equals("Chapter 5")) {
            this.pdfView.fromAsset("Physics5.pdf").load();
        }
        if (name.equals("Chapter 6")) {
            this.pdfView.fromAsset("Physics6.pdf").load();
        }
        if (name.equals("Chapter 7")) {
            this.pdfView.fromAsset("Physics7.pdf").load();
        }
        if (name.equals("Chapter 8")) {
            this.pdfView.fromAsset("Physics8.pdf").load();
        }
        if (name.equals("Chapter 9")) {
            this.pdfView.fromAsset("Physics9.pdf").load();
        }
        if (name.equals("GLOSSARY")) {
            // Labels are compared case-sensitively, so the sender must pass "GLOSSARY" and
            // "GUIDELINES" in capitals.
            this.pdfView.fromAsset("PhysicsGlossary.pdf").load();
        }
        if (name.equals("GUIDELINES")) {
            // The asset file name contains a space and must match the file in assets exactly.
            this.pdfView.fromAsset("PhysicsPractical Guidelines.pdf").load();
        }
        if (name.equals("Answers")) {
            this.pdfView.fromAsset("PhysicsAnswers.pdf").load();
        }
    }

    public void load_ads() {
        // Requires the layout set in onCreate to already hold adView5.
        this.mAdView = findViewById(R.id.adView5);
        final AdRequest adRequest = new AdRequest.Builder().build();
        this.mAdView.loadAd(adRequest);
        this.mAdView.setAdListener(new AdListener() {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdLoaded() {
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Every failure reissues the same request, so banner loading repeats until it
                // succeeds.
                WiwActivity.this.mAdView.loadAd(adRequest);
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
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Back opens BookActivity explicitly and finishes, rather than returning through the back
        // stack.
        startActivity(new Intent(this, BookActivity.class));
        finish();
    }
}
