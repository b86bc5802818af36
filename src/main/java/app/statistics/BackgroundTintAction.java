/*
 * Callback that takes a MaterialDialog and repaints the captured view's current background with
 * the color resource 2131099677, read through the captured fragment's context. The dialog is used
 * only in the j_2.f call. It returns Unit.INSTANCE, as a Kotlin Function1 callback must.
 */
package app.statistics;

import kotlin.jvm.functions.Function1;

import com.afollestad.materialdialogs.MaterialDialog;

import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.View;

import androidx.fragment.app.Fragment;

import kotlin.Unit;

import Z2.j_2;

public final class BackgroundTintAction implements Function1 {
    public final View $view;
    public final Fragment $fragment;

    public BackgroundTintAction(View view, Fragment k_2) {
        this.$view = view;
        this.$fragment = k_2;
    }

    @Override
    public final Object invoke(Object obj) {
        j_2.f((MaterialDialog) obj, "it");
        Drawable background = this.$view.getBackground();
        j_2.e(background, "getBackground(...)");
        // requireContext throws IllegalStateException when the fragment has no context, so this
        // callback has to run while the fragment is attached.
        int color = this.$fragment.requireContext().getColor(2131099677);
        // The background Drawable is recolored in place, according to its type. Any other kind of
        // background, such as a bitmap, keeps its look, and no new drawable is ever set on the
        // view.
        if (background instanceof ShapeDrawable) {
            ((ShapeDrawable) background).getPaint().setColor(color);
        } else if (background instanceof GradientDrawable) {
            ((GradientDrawable) background).setColor(color);
        } else if (background instanceof ColorDrawable) {
            ((ColorDrawable) background).setColor(color);
        }
        return Unit.INSTANCE;
    }
}
