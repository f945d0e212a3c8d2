/*
 * Lists the chapters of the book's second part and opens the tapped one as a PDF in Wiw2Activity,
 * passing the row title as the "name" extra. onCreate first starts an interstitial load through
 * load_ads, then builds the rows from three parallel arrays and hands them to ListAdapter. A tap
 * shows the loaded interstitial when mInterstitialAd is set and leaves navigation to its
 * full-screen callback; otherwise it navigates at once. Each navigation, including back to
 * PhysicsActivity, finishes this activity.
 */
package com.tornenix.physicsncertbook;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.tornenix.physicsncertbook.databinding.ActivityBook2Binding;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.ArrayList;

public class Book2Activity extends AppCompatActivity {
    ActivityBook2Binding binding;
    private AdView mAdView;
    /**
     * Set by load_ads only when a load succeeds and cleared when one fails; the click handler
     * reads it to decide whether an ad is shown before navigating.
     */
    private InterstitialAd mInterstitialAd;

    @Override // android.app.Activity
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_book2);
        load_ads();
        // The binding's root replaces the layout set above, so listview2 and the other views used
        // below belong to this inflated tree.
        this.binding = ActivityBook2Binding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        // imageId, last and name are parallel arrays. Index i of each builds row i, so all three
        // must keep the same order and length.
        final int[] imageId = {R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book, R.drawable.book};
        final String[] last = {"Part 2", "RAY OPTICS AND OPTICAL INSTRUMENTS", "Wave Optics", "Dual Nature of Radiation and Matter", "Atoms", "Nuclei", "Semiconductor Electronics: Materials, Devises and Simple Circuits", "Communication System", "Answers Part 1"};
        final String[] name = {"Contents", "Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4", "Chapter 5", "Chapter 6", "Chapter 7", "Answers"};
        ArrayList<User> users = new ArrayList<>();
        for (int i = 0; i < name.length; i++) {
            users.add(new User(name[i], last[i], imageId[i]));
        }
        // ListAdapter turns each User into a listwiw row, so the row at position i shows name[i]
        // as its title and last[i] beneath it.
        this.binding.listview2.setAdapter(new ListAdapter(this, users));
        this.binding.listview2.setClickable(true);
        this.binding.listview2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override // android.widget.AdapterView.OnItemClickListener
            public void onItemClick(AdapterView<?> adapterView, View view, final int position, long id) {
                if (Book2Activity.this.mInterstitialAd != null) {
                    Book2Activity.this.mInterstitialAd.show(Book2Activity.this);
                    // Dismissal and a failure to show both end in the same navigation, so the tap
                    // still opens the chapter when the ad cannot display.
                    Book2Activity.this.mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override // com.google.android.gms.ads.FullScreenContentCallback
                        public void onAdDismissedFullScreenContent() {
                            super.onAdDismissedFullScreenContent();
                            Intent intent = new Intent(Book2Activity.this, Wiw2Activity.class);
                            // position comes from the tap, so tapping row 1 sends "Chapter 1",
                            // which Wiw2Activity maps to Physics11.pdf; the text must match its
                            // checks exactly.
                            intent.putExtra("name", name[position]);
                            Book2Activity.this.startActivity(intent);
                            Book2Activity.this.finish();
                            // Requests a new interstitial for the next tap; mInterstitialAd is
                            // replaced only once that load calls back.
                            Book2Activity.this.load_ads();
                        }

                        @Override // com.google.android.gms.ads.FullScreenContentCallback
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            onAdDismissedFullScreenContent();
                        }
                    });
                    // Returning here makes the chapter open only after the ad is dismissed or fails to
                    // show. Falling through would start it underneath the ad.
                    return;
                }
                Intent intent = new Intent(Book2Activity.this, Wiw2Activity.class);
                intent.putExtra("name", name[position]);
                Book2Activity.this.startActivity(intent);
                Book2Activity.this.finish();
            }
        });
    }

    /**
     * Loads asynchronously with the ad unit id from the Interstitial string resource; a tap before
     * the load finishes finds mInterstitialAd null and navigates directly.
     */
    public void load_ads() {
        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(this, getString(R.string.Interstitial), adRequest, new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Book2Activity.this.mInterstitialAd = interstitialAd;
            }

            @Override // com.google.android.gms.ads.AdLoadCallback
            public void onAdFailedToLoad(LoadAdError loadAdError) {
                Book2Activity.this.mInterstitialAd = null;
                super.onAdFailedToLoad(loadAdError);
            }
        });
    }

    @Override // android.app.Activity
    public void onBackPressed() {
        // Back starts PhysicsActivity explicitly and finishes this one, matching how
        // PhysicsActivity finished itself when it opened this screen.
        startActivity(new Intent(this, PhysicsActivity.class));
        finish();
    }
}
