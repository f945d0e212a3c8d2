/*
 * Shows one PDF from the app's assets, chosen by the "name" extra that Book2Activity puts on the
 * intent. onCreate sets the layout, starts the adView6 banner through load_ads, then compares the
 * title against each chapter label and loads the matching asset into pdfView1. Back returns to
 * Book2Activity.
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

public class Wiw2Activity extends AppCompatActivity {
    private AdView mAdView;
    private InterstitialAd mInterstitialAd;
    PDFView pdfView1;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wiw2);
        load_ads();
        this.pdfView1 = findViewById(R.id.pdfView1);
        String name = getIntent().getStringExtra("name");
        // The checks are separate ifs against distinct literals, so at most one asset loads; a
        // title matching none leaves the viewer empty.
        if (name.equals("Contents")) {
            this.pdfView1.fromAsset("Physics2Content.pdf").load();
        }
        if (name.equals("Chapter 1")) {
            // Second-part chapters put a 1 before the chapter number: "Chapter 1" loads
            // Physics11.pdf and "Chapter 7" loads Physics17.pdf.
            this.pdfView1.fromAsset("Physics11.pdf").load();
        }
        if (name.equals("Chapter 2")) {
            this.pdfView1.fromAsset("Physics12.pdf").load();
        }
        if (name.equals("Chapter 3")) {
            this.pdfView1.fromAsset("Physics13.pdf").load();
        }
        if (name.equals("Chapter 4")) {
            this.pdfView1.fromAsset("Physics14.pdf").load();
        }
        if (name.equals("Chapter 5")) {
            this.pdfView1.fromAsset("Physics15.pdf").load();
        }
        if (name.equals("Chapter 6")) {
            this.pdfView1.fromAsset("Physics16.pdf").load();
        }
        if (name.equals("Chapter 7")) {
            this.pdfView1.fromAsset("Physics17.pdf").load();
        }
        if (name.equals("Answers")) {
            this.pdfView1.fromAsset("Physics2Answers.pdf").load();
        }
    }

    public void load_ads() {
        // Looked up in the layout set in onCreate, which is why load_ads runs only after
        // setContentView.
        this.mAdView = findViewById(R.id.adView6);
        final AdRequest adRequest = new AdRequest.Builder().build();
        this.mAdView.loadAd(adRequest);
        this.mAdView.setAdListener(new AdListener() {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdLoaded() {
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                super.onAdFailedToLoad(loadAdError);
                // Each failure resends the same request, so the banner retries until one load
                // succeeds.
                Wiw2Activity.this.mAdView.loadAd(adRequest);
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
        // Book2Activity finished itself when opening this screen, so back starts it anew rather
        // than popping the stack.
        startActivity(new Intent(this, Book2Activity.class));
        finish();
    }
}
