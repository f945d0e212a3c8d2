/*
 * Resolves the package's launcher intent and launches MainActivity with it, so a wrong launcher
 * entry fails here. It then clicks the physics card and expects PhysicsActivity to start while the
 * launcher finishes.
 */
package com.tornenix.physicsncertbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start: the README runs this test to launch it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    @Test
    public void launcherStartsMainActivityWhosePhysicsCardOpensPhysicsActivity() {
        // If no launcher activity is declared, this returns null and the next line throws.
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("com.tornenix.physicsncertbook");
        assertEquals(MainActivity.class.getName(), launcher.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();

        View physics = activity.findViewById(R.id.physics);
        assertEquals(View.VISIBLE, physics.getVisibility());
        // Relies on the card's first child being the TextView that carries the label.
        assertEquals("Physics", ((TextView) ((ViewGroup) physics).getChildAt(0)).getText().toString());
        physics.performClick();
        assertEquals(PhysicsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
