package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.graphics.ColorUtils;

import com.fentenia.tearandomizer.R;

/**
 * Colour helpers for the list rows: text that stays readable on a colour, and the row background
 * made from the item's colour faded towards the screen background by the user's opacity setting.
 */
public final class ColorStyles {
    private ColorStyles() {}

    /** Sets the fill colour of the three drawable kinds the rows use; others are left as they are. */
    public static void setDrawableColor(Drawable drawable, int color) {
        // Views inflated from one layout share their background's state until it is mutated.
        drawable = drawable.mutate();
        if (drawable instanceof ShapeDrawable) {
            ((ShapeDrawable) drawable).getPaint().setColor(color);
        } else if (drawable instanceof GradientDrawable) {
            ((GradientDrawable) drawable).setColor(color);
        } else if (drawable instanceof ColorDrawable) {
            ((ColorDrawable) drawable).setColor(color);
        }
    }

    /** White on dark colours, black on light ones. */
    public static int contrastTextColor(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5 ? Color.WHITE : Color.BLACK;
    }

    /** The text shadow: the opposite of the text colour. */
    public static int shadowColor(int color) {
        return ColorUtils.calculateLuminance(color) < 0.5 ? Color.BLACK : Color.WHITE;
    }

    /**
     * An active row: a gradient of the tea's colour (darkened, then lightened) faded towards the
     * background colour by progress.
     */
    public static void styleActiveRow(float progress, int color, TextView dateView, TextView nameView, ConstraintLayout background, Context context) {
        styleRow(progress, color, dateView, nameView, background, context);
    }

    /** An inactive row: as an active one, with the tea's colour first greyed out. */
    public static void styleInactiveRow(float progress, int color, TextView dateView, TextView nameView, ConstraintLayout background, Context context) {
        styleRow(progress, ColorUtils.blendARGB(color, context.getColor(R.color.idle_color), 0.7f), dateView, nameView, background, context);
    }

    private static void styleRow(float progress, int color, TextView dateView, TextView nameView, ConstraintLayout background, Context context) {
        int backgroundColor = context.getColor(R.color.background);
        int startColor = ColorUtils.blendARGB(ColorUtils.blendARGB(color, Color.BLACK, 0.4f), backgroundColor, progress);
        int endColor = ColorUtils.blendARGB(ColorUtils.blendARGB(color, 0xFFCCCCCC, 0.2f), backgroundColor, progress);
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, new int[]{startColor, endColor});
        background.setBackground(gradient);
        nameView.setTextColor(contrastTextColor(startColor));
        nameView.setShadowLayer(40f, 0f, 0f, shadowColor(startColor));
        dateView.setTextColor(contrastTextColor(endColor));
        dateView.setShadowLayer(40f, 0f, 0f, shadowColor(endColor));
    }
}
