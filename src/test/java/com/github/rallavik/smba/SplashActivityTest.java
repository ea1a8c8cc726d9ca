/*
 * Checks that the launcher opens SplashActivity and that it moves to MainActivity and finishes
 * only once 1700 ms have passed from launch.
 */
package com.github.rallavik.smba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launcherStartsSplashWhichHandsOverToMainAfter1700Ms() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.github.rallavik.smba");
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        // Read before setup, since setup itself advances the clock.
        long start = SystemClock.uptimeMillis();
        Activity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();

        // Setting up runs the logo animation, which moves the clock on a frame at a time, so the
        // handoff is checked against the start with a frame's margin.
        ShadowLooper looper = shadowOf(Looper.getMainLooper());
        // Idles up to 20 ms short of the handoff, less whatever setup already used: if setup took
        // 500 ms, this idles 1180 ms, landing at start + 1680.
        looper.idleFor(Duration.ofMillis(start + 1680 - SystemClock.uptimeMillis()));
        assertNull(shadowOf(splash).getNextStartedActivity());
        assertFalse(splash.isFinishing());

        // Another 40 ms reaches start + 1720, past the 1700 ms mark, so the start and the finish
        // must both have happened.
        looper.idleFor(Duration.ofMillis(40));
        assertEquals(MainActivity.class.getName(),
                shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
