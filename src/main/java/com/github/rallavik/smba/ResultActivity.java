/*
 * Reads the count that the previous screen stored under "stolen_count" and shows it with a title,
 * a description and a colour chosen from four bands. The value arrives as a string and is parsed
 * to an integer, so the extra has to hold a decimal number.
 */
package com.github.rallavik.smba;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class ResultActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);

        final TextView stolenCountText = findViewById(R.id.stolen_count_text);
        final TextView titleText = findViewById(R.id.title_text);
        final TextView descriptionText = findViewById(R.id.desc_text);

        String stolenCountValue = getIntent().getStringExtra("stolen_count");
        // parseInt throws NumberFormatException for a null or non-numeric extra, which ends
        // onCreate before any view is filled.
        Integer stolenCount = Integer.parseInt(stolenCountValue);

        stolenCountText.setText(stolenCount.toString());

        // Each band includes its upper bound. A count of 20 or less is low, 21 to 40 is moderate,
        // 41 to 80 is average and 81 or more is high. A negative count also falls in the low band.
        // Each later test repeats a lower bound that the earlier branches already rule out.
        if (stolenCount <= 20) {
            titleText.setText(R.string.low_rate_title);
            descriptionText.setText(R.string.low_rate_description);
            // The same colour tints both the description background and the count text, so the two
            // match the band.
            descriptionText.setBackgroundColor(getResources().getColor(R.color.lowRate));
            stolenCountText.setTextColor(getResources().getColor(R.color.lowRate));
        } else if (stolenCount > 20 && stolenCount <= 40) {
            titleText.setText(R.string.moderate_rate_title);
            descriptionText.setText(R.string.moderate_rate_description);
            descriptionText.setBackgroundColor(getResources().getColor(R.color.moderateRate));
            stolenCountText.setTextColor(getResources().getColor(R.color.moderateRate));
        } else if (stolenCount > 40 && stolenCount <= 80) {
            titleText.setText(R.string.average_rate_title);
            descriptionText.setText(R.string.average_rate_description);
            descriptionText.setBackgroundColor(getResources().getColor(R.color.averageRate));
            stolenCountText.setTextColor(getResources().getColor(R.color.averageRate));
        } else if (stolenCount > 80) {
            titleText.setText(R.string.high_rate_title);
            descriptionText.setText(R.string.high_rate_description);
            descriptionText.setBackgroundColor(getResources().getColor(R.color.highRate));
            stolenCountText.setTextColor(getResources().getColor(R.color.highRate));
        }
    }
}
