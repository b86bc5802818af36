// Stand-in for the DayNightSwitch library's view (com.github.vimalcvs:Day-Night-Switch, served only
// by JitPack): a plain toggle drawn as a rounded bar with a round knob, light by day and dark by
// night. Its click is the project's ClickHandler kind 0, which flips the state, tells the listener
// and animates g; the fields keep the names that code and AnimationUpdateDispatcher use.
package com.vimalcvs.switchdn;

import android.animation.Animator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.graphics.ColorUtils;

import app.animation.ClickHandler;

public class DayNightSwitch extends View implements Animator.AnimatorListener {
    private static final int DAY_BAR = 0xFF87CEEB;
    private static final int NIGHT_BAR = 0xFF1A237E;
    private static final int DAY_KNOB = 0xFFFFD54F;
    private static final int NIGHT_KNOB = 0xFFE0E0E0;

    /** True while the toggle animation runs; clicks are ignored meanwhile. */
    public boolean a;
    /** Animation progress: 0 is day, 1 is night. */
    public float g;
    /** Whether the switch shows night. */
    public boolean h;
    /** Length of the toggle animation in milliseconds. */
    public long i = 500;
    /** Told the new state on each click. */
    public DayNightSwitchListener j;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public DayNightSwitch(Context context) {
        this(context, null);
    }

    public DayNightSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new ClickHandler(0, this));
    }

    public void setIsNight(boolean isNight) {
        h = isNight;
        g = isNight ? 1.0F : 0.0F;
        invalidate();
    }

    public void setListener(DayNightSwitchListener listener) {
        j = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float width = getWidth();
        float height = getHeight();
        float radius = height / 2;
        paint.setColor(ColorUtils.blendARGB(DAY_BAR, NIGHT_BAR, g));
        canvas.drawRoundRect(0, 0, width, height, radius, radius, paint);
        // The knob slides from the left end (day) to the right end (night) as g goes from 0 to 1.
        paint.setColor(ColorUtils.blendARGB(DAY_KNOB, NIGHT_KNOB, g));
        canvas.drawCircle(radius + g * (width - height), radius, radius * 0.8F, paint);
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        a = false;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
