/*
 * Draws an animated arrow outline, then after a fixed delay opens the main screen and finishes
 * itself, so pressing back does not return here. The arrow shape comes from makeConvexArrow. The
 * handler's timer runs separately from the path animation.
 */
package com.github.rallavik.smba;

import android.content.Intent;
import android.graphics.Path;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.TextView;

import com.eftimoff.androipathview.PathView;

public class SplashActivity extends AppCompatActivity {
    /**
     * The 1700 ms wait is longer than the animation's 100 ms delay plus 700 ms duration, so the
     * drawing completes before the screen switches.
     */
    private final int SPLASH_DISPLAY_LENGTH = 1700;
    private final int SPLASH_LOGO_TIME = 900;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.activity_splash);

        final PathView pathView = findViewById(R.id.pathView);
        final TextView logo = findViewById(R.id.logo);

        // For an arrow 200 wide and 80 high, the tip is at (200, 40) and the inner notch at (150,
        // 40).
        pathView.setPath(makeConvexArrow(200, 80));
        pathView.setFillAfter(true);
        pathView.useNaturalColors();
        pathView.getPathAnimator()
                .delay(100)
                .duration(700)
                .interpolator(new AccelerateDecelerateInterpolator())
                .start();

        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                Intent mainIntent = new Intent(SplashActivity.this, MainActivity.class);
                SplashActivity.this.startActivity(mainIntent);
                SplashActivity.this.finish();
            }
        }, SPLASH_DISPLAY_LENGTH);
    }

    /**
     * Traces a chevron. The outer edge runs from the top-left corner out to the tip at (w, h/2)
     * and back down. The inner edge runs in to a notch at (0.75w, h/2), which leaves a band 0.25w
     * wide.
     */
    private Path makeConvexArrow(float w, float h) {
        Path p = new Path();
        // (0,0)(0.25w,0) (w,0.5h) (0.25w,h) (0,h) (0.75w,0.5h)(0,0)
        p.moveTo(0, 0);
        p.lineTo(0.25f * w, 0);
        p.lineTo(w, 0.5f * h);
        p.lineTo(0.25f * w, h);
        p.lineTo(0, h);
        p.lineTo(0.75f * w, 0.5f * h);
        p.lineTo(0, 0);
        p.close();
        return p;
    }
}
