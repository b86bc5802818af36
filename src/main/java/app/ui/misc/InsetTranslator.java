/*
 * Serves two roles, set by the constructor used. One constructor stores colors read from a typed
 * array, with theme-based fallbacks. The other moves a view vertically while inset animations run.
 * applyProgress reads only view and endOffset.
 */
package app.ui.misc;

import androidx.core.view.WindowInsetsAnimationCompat;
import androidx.core.view.WindowInsetsCompat;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.view.View;

import java.util.List;

public final class InsetTranslator {

    public int startOffset;

    public int endOffset;

    public Object context;

    public final Object view;

    public final Object values;

    /**
     * Both offsets here are color values from typed-array indexes 5 and 1, with ThemeValueSupplier
     * types 1 and 0 supplying the fallbacks. context is assigned first because those suppliers
     * read it.
     */
    public InsetTranslator(Context context, TypedArray typedArray, Typeface normalFont, K0.c_2 selectionMonitor) {
        this.context = context;
        Intrinsics.checkParameterIsNotNull(normalFont, "normalFont");
        this.view = normalFont;
        this.values = selectionMonitor;
        this.startOffset = com.afollestad.date.util.AttrsKt.color(typedArray, 5, new ThemeValueSupplier(this, 1));
        this.endOffset = com.afollestad.date.util.AttrsKt.color(typedArray, 1, new ThemeValueSupplier(this, 0));
    }

    public InsetTranslator(View view) {
        this.values = new int[2];
        this.view = view;
    }

    public void applyProgress(WindowInsetsCompat insets, List runningAnimations) {
        for (Object obj : runningAnimations) {
            WindowInsetsAnimationCompat animation = (WindowInsetsAnimationCompat) obj;
            // Only the first animation with type mask bit 8 moves the view
            if ((animation.getTypeMask() & 8) != 0) {
                // Bit 8 is WindowInsetsCompat.Type.ime(). The offset shrinks linearly to 0 over
                // the animation; for example, with endOffset 300 and fraction 0.25, the view sits
                // at 225. The View constructor leaves endOffset at 0, which keeps the translation
                // at 0.
                float endY = com.google.android.material.animation.AnimationUtils.lerp(endOffset, 0, animation.getInterpolatedFraction());
                View view = (View) this.view;
                view.setTranslationY(endY);
                return;
            }
        }
    }
}
