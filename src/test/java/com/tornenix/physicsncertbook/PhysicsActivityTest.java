/*
 * The field builds a fresh PhysicsActivity for every test, since JUnit creates a new test instance
 * per method. Part 1 must start BookActivity synchronously on click. Part 2 starts Book2Activity
 * only after the interstitial callback posted to the main looper runs, whether the ad is dismissed
 * or has expired.
 */
package com.tornenix.physicsncertbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PhysicsActivityTest {
    private final PhysicsActivity activity = Robolectric.buildActivity(PhysicsActivity.class).setup().get();

    private String next() {
        // Removes the returned intent, so each call reads a new start.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void partOneOpensBookActivityAtOnce() {
        assertTrue(activity.findViewById(R.id.adView2) instanceof AdView);
        ViewGroup phy = activity.findViewById(R.id.phy);
        assertEquals("Part 1", ((TextView) phy.getChildAt(0)).getText().toString());
        phy.performClick();
        assertEquals(BookActivity.class.getName(), next());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void partTwoOpensBook2ActivityOnceTheInterstitialIsDismissed() {
        ViewGroup phy2 = activity.findViewById(R.id.phy2);
        assertEquals("Part 2", ((TextView) phy2.getChildAt(0)).getText().toString());
        phy2.performClick();
        // Null proves that part 2 waits for the posted interstitial callback; the idle below
        // delivers it.
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Book2Activity.class.getName(), next());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void partTwoOpensBook2ActivityWhenTheInterstitialHasExpired() {
        // Two hours exceed the one-hour window that show() allows after load, so the
        // failure-to-show callback runs instead of dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        activity.findViewById(R.id.phy2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Book2Activity.class.getName(), next());
    }

    @Test
    public void backOpensMainActivity() {
        // Back must start MainActivity explicitly, because MainActivity finished itself when it
        // opened this screen.
        activity.onBackPressed();
        assertEquals(MainActivity.class.getName(), next());
        assertTrue(activity.isFinishing());
    }
}
