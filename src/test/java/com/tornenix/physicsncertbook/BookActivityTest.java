/*
 * Each test builds a screen through its full lifecycle with setup(), reads rows from the adapter,
 * taps with performItemClick, and takes started intents from the Robolectric shadow. In part two
 * the next screen starts only after InterstitialAd.show posts its callback to the main looper.
 * Those tests therefore idle the looper before reading the intent.
 */
package com.tornenix.physicsncertbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chapter lists of both parts: BookActivity and Book2Activity. */
@RunWith(RobolectricTestRunner.class)
public class BookActivityTest {
    /** Checks the number of rows, and the first and last rows' image, title and subtitle. */
    private static void assertRows(ListView list, int count, String... firstAndLast) {
        // The count alone does not check content, so the first and last rows are also inspected.
        assertEquals(count, list.getAdapter().getCount());
        for (int i = 0; i < 2; i++) {
            // i*(count-1) picks position 0 and then the last one: with 13 rows, 0 and 12.
            // firstAndLast is read as title0, subtitle0, titleLast, subtitleLast.
            View row = list.getAdapter().getView(i * (count - 1), null, list);
            assertEquals(firstAndLast[2 * i], ((TextView) row.findViewById(R.id.personName)).getText().toString());
            assertEquals(firstAndLast[2 * i + 1], ((TextView) row.findViewById(R.id.lastMessage)).getText().toString());
            assertNotNull(((ImageView) row.findViewById(R.id.profile_pic)).getDrawable());
        }
    }

    private static Intent tap(Activity activity, ListView list, int position) {
        // The position decides which row the listener handles. getNextStartedActivity removes the
        // intent it returns and gives null if none has started.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
        return shadowOf(activity).getNextStartedActivity();
    }

    private static void assertBackOpensPhysicsActivity(Activity activity) {
        activity.onBackPressed();
        assertEquals(PhysicsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void partOneListsThirteenRowsAndOpensTheTappedOne() {
        BookActivity activity = Robolectric.buildActivity(BookActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview);
        // Row 12 shows "Answers" as both title and subtitle, because the two arrays agree at that
        // index.
        assertRows(list, 13, "Contents", "Part 1", "Answers", "Answers");
        Intent intent = tap(activity, list, 11);
        assertEquals(WiwActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("GUIDELINES", intent.getStringExtra("name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void partOneBackOpensPhysicsActivity() {
        assertBackOpensPhysicsActivity(Robolectric.buildActivity(BookActivity.class).setup().get());
    }

    @Test
    public void partTwoListsNineRowsAndOpensTheTappedOneAfterTheInterstitial() {
        Book2Activity activity = Robolectric.buildActivity(Book2Activity.class).setup().get();
        ListView list = activity.findViewById(R.id.listview2);
        assertRows(list, 9, "Contents", "Part 2", "Answers", "Answers Part 1");
        // Null shows that nothing starts synchronously. The start waits on the posted interstitial
        // callback, which the following idle runs.
        assertNull(tap(activity, list, 3));
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Wiw2Activity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Chapter 3", intent.getStringExtra("name"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void partTwoOpensTheTappedOneWhenTheInterstitialHasExpired() {
        Book2Activity activity = Robolectric.buildActivity(Book2Activity.class).setup().get();
        // Two hours, 7,200,000 ms, exceed the 3,600,000 ms that show() allows after load. The
        // callback is then the failure-to-show path, and the chapter must still open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofHours(2));
        ListView list = activity.findViewById(R.id.listview2);
        tap(activity, list, 3);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Chapter 3", shadowOf(activity).getNextStartedActivity().getStringExtra("name"));
    }

    @Test
    public void partTwoBackOpensPhysicsActivity() {
        assertBackOpensPhysicsActivity(Robolectric.buildActivity(Book2Activity.class).setup().get());
    }
}
