/*
 * Starts a chapter screen with a "name" extra, then checks which asset copy appears in the cache
 * directory. open() empties the cache first, so each check sees only the screen just opened. A key
 * with no match must leave no copy.
 */
package com.tornenix.physicsncertbook;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.util.concurrent.InlineExecutorService;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import java.io.File;

/**
 * The chapter screens, WiwActivity and Wiw2Activity. PDFView copies the asset that it is handed
 * into the cache folder before the device-only renderer is called, so the copies show what was
 * opened.
 */
@RunWith(RobolectricTestRunner.class)
public class ChapterActivityTest {
    private static Activity open(Class<? extends Activity> screen, String name) {
        // With an inline executor, AsyncTask work runs on the calling thread during setup(), so
        // the copy exists before the assertions run.
        ShadowPausedAsyncTask.overrideExecutor(new InlineExecutorService());
        // Copies left by an earlier open would make the single-element comparison fail.
        for (File file : RuntimeEnvironment.getApplication().getCacheDir().listFiles()) {
            file.delete();
        }
        return Robolectric.buildActivity(screen, new Intent().putExtra("name", name)).setup().get();
    }

    private static String[] opened() {
        // Only names ending in "-pdfview.pdf" count, so other cache files are ignored.
        return RuntimeEnvironment.getApplication().getCacheDir().list((dir, file) -> file.endsWith("-pdfview.pdf"));
    }

    private static void assertOpens(Class<? extends Activity> screen, String[] names, String[] assets) {
        for (int i = 0; i < names.length; i++) {
            open(screen, names[i]);
            // Exactly one copy must exist: for example, WiwActivity with "Chapter 1" yields
            // "Physics1.pdf-pdfview.pdf". The key is the failure message.
            assertArrayEquals(names[i], new String[] {assets[i] + "-pdfview.pdf"}, opened());
        }
    }

    @Test
    public void eachKeyOpensItsAsset() {
        assertOpens(WiwActivity.class, new String[] {"Contents", "Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4", "Chapter 5", "Chapter 6", "Chapter 7", "Chapter 8", "Chapter 9", "GLOSSARY", "GUIDELINES", "Answers"},
                new String[] {"PhysicsContent.pdf", "Physics1.pdf", "Physics2.pdf", "Physics3.pdf", "Physics4.pdf", "Physics5.pdf", "Physics6.pdf", "Physics7.pdf", "Physics8.pdf", "Physics9.pdf", "PhysicsGlossary.pdf", "PhysicsPractical Guidelines.pdf", "PhysicsAnswers.pdf"});
        // The same key maps to a different asset per screen: "Chapter 1" gives Physics11.pdf here,
        // not Physics1.pdf.
        assertOpens(Wiw2Activity.class, new String[] {"Contents", "Chapter 1", "Chapter 2", "Chapter 3", "Chapter 4", "Chapter 5", "Chapter 6", "Chapter 7", "Answers"},
                new String[] {"Physics2Content.pdf", "Physics11.pdf", "Physics12.pdf", "Physics13.pdf", "Physics14.pdf", "Physics15.pdf", "Physics16.pdf", "Physics17.pdf", "Physics2Answers.pdf"});
    }

    @Test
    public void aNameThatMatchesNoKeyOpensNothing() {
        // Differs from the "GLOSSARY" key only in case.
        open(WiwActivity.class, "Glossary");
        assertEquals(0, opened().length);
    }

    private static void assertBackOpens(Class<? extends Activity> list, Activity activity) {
        activity.onBackPressed();
        // getNextStartedActivity removes the intent it returns, so this reads the start triggered
        // by back.
        assertEquals(list.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void partOneBackOpensBookActivity() {
        assertBackOpens(BookActivity.class, open(WiwActivity.class, "Chapter 1"));
    }

    @Test
    public void partTwoBackOpensBook2Activity() {
        assertBackOpens(Book2Activity.class, open(Wiw2Activity.class, "Chapter 1"));
    }
}
