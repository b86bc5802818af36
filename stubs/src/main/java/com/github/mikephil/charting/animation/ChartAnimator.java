// Stand-in for MPAndroidChart's ChartAnimator (not served by any registry): runs the x and y phases of a chart from 0 to 1 and calls the chart's update listener on each frame.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener listener;
    protected float phaseX = 1f;
    protected float phaseY = 1f;

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        this.listener = listener;
    }

    public void animateY(int durationMillis) {
        ValueAnimator animator = phaseAnimator(durationMillis, Easing.Linear, false);
        animator.addUpdateListener(listener);
        animator.start();
    }

    public void animateXY(int durationMillisX, int durationMillisY, Easing.EasingFunction easingX, Easing.EasingFunction easingY) {
        ValueAnimator animatorX = phaseAnimator(durationMillisX, easingX, true);
        ValueAnimator animatorY = phaseAnimator(durationMillisY, easingY, false);
        // One listener is enough: the longer animation redraws the chart until both are done.
        if (durationMillisX > durationMillisY) {
            animatorX.addUpdateListener(listener);
        } else {
            animatorY.addUpdateListener(listener);
        }
        animatorX.start();
        animatorY.start();
    }

    private ValueAnimator phaseAnimator(int durationMillis, Easing.EasingFunction easing, boolean x) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setInterpolator(easing);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            float value = (Float) animation.getAnimatedValue();
            if (x) {
                phaseX = value;
            } else {
                phaseY = value;
            }
        });
        return animator;
    }
}
