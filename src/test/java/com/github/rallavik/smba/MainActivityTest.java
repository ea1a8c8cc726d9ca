/*
 * Drives MainActivity on Robolectric by typing a zip and clicking its button, then checks which
 * activity, if any, it starts and with what count.
 */
package com.github.rallavik.smba;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    private Intent submit(String zip) {
        ((EditText) activity.findViewById(R.id.zip_code_value)).setText(zip);
        activity.findViewById(R.id.get_rate_button).performClick();
        // Returns null when the click started nothing, which the rejection test depends on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void fiveCharacterZipOpensResultWithItsCount() {
        Intent known = submit("20001");
        assertEquals(ResultActivity.class.getName(), known.getComponent().getClassName());
        assertEquals("35", known.getStringExtra("stolen_count"));
        // A zip with no stored count is still passed on, with "0" as its count.
        assertEquals("0", submit("99999").getStringExtra("stolen_count"));
    }

    @Test
    public void emptyOrShortZipShowsToastAndOpensNothing() {
        for (String zip : new String[]{"", "1000"}) {
            // Cleared on each pass so the toast read below comes from this input, not from the
            // previous one.
            ShadowToast.reset();
            assertNull(submit(zip));
            assertEquals(activity.getString(R.string.required_zip), ShadowToast.getTextOfLatestToast());
        }
    }
}
