/*
 * Checks that the splash shows its native ad titled "Advertiser". After five seconds of
 * main-looper time, it must start Spin_SecondScreen and finish itself.
 */
package com.alvirix.spinthewheel.spinthescratch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Test
    public void splashShowsItsLayoutAndAdThenOpensTheSecondScreen() {
        Spin_FirstSplash splash = Robolectric.buildActivity(Spin_FirstSplash.class).setup().get();
        View adContainer = splash.findViewById(R.id.ad_first);
        assertEquals(View.VISIBLE, adContainer.getVisibility());
        assertEquals("Advertiser", ((TextView) adContainer.findViewById(R.id.native_ad_title)).getText().toString());

        // The hand-off to the second screen is delayed, so no next intent exists until the looper
        // is advanced.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(Spin_SecondScreen.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }
}
