// Stand-in for MPAndroidChart's Easing (not served by any registry): easing curves used as animator interpolators.
package com.github.mikephil.charting.animation;

import android.animation.TimeInterpolator;

public class Easing {
    public interface EasingFunction extends TimeInterpolator {
        @Override
        float getInterpolation(float input);
    }

    /** Progress equal to time. */
    public static final EasingFunction Linear = input -> input;

    /** Quadratic ease in for the first half, quadratic ease out for the second. */
    public static final EasingFunction EaseInOutQuad = input -> {
        float t = input * 2f;
        if (t < 1f) {
            return 0.5f * t * t;
        }
        t -= 1f;
        return -0.5f * (t * (t - 2f) - 1f);
    };
}
