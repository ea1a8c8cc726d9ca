/*
 * Opens ResultActivity with a given count and checks the shown number, the title and the number's
 * text color for each rate band.
 */
package com.github.rallavik.smba;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResultActivityTest {
    @Test
    public void boundaryCountsFallInTheirBands() {
        // Each row is count, title, color; the pairs 20/21, 40/41 and 80/81 pin the edges, so
        // counts up to 20 are low, 21 to 40 moderate, 41 to 80 average and above 80 high.
        int[][] cases = {
                {20, R.string.low_rate_title, R.color.lowRate},
                {21, R.string.moderate_rate_title, R.color.moderateRate},
                {40, R.string.moderate_rate_title, R.color.moderateRate},
                {41, R.string.average_rate_title, R.color.averageRate},
                {80, R.string.average_rate_title, R.color.averageRate},
                {81, R.string.high_rate_title, R.color.highRate}};
        for (int[] c : cases) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), ResultActivity.class)
                    .putExtra("stolen_count", String.valueOf(c[0]));
            Activity activity = Robolectric.buildActivity(ResultActivity.class, intent).setup().get();
            TextView count = activity.findViewById(R.id.stolen_count_text);
            assertEquals(String.valueOf(c[0]), count.getText().toString());
            assertEquals(activity.getString(c[1]), ((TextView) activity.findViewById(R.id.title_text)).getText().toString());
            // Compares resolved color values, not resource ids.
            assertEquals(activity.getColor(c[2]), count.getCurrentTextColor());
        }
    }
}
