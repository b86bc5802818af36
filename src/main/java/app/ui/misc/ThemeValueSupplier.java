/*
 * Supplies fallback colors for InsetTranslator, resolved from its context at call time. Type 0
 * gives a faded secondary text color, and any other type gives a theme attribute color.
 */
package app.ui.misc;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.content.Context;
import android.graphics.Color;

public final class ThemeValueSupplier extends Lambda implements Function0 {

    public final int type;
    public final InsetTranslator owner;

    public ThemeValueSupplier(InsetTranslator insetTranslator, int type) {
        super(0);
        this.type = type;
        this.owner = insetTranslator;
    }

    @Override
    public final Object invoke() {
        // owner.context is cast to Context, so it must hold one whenever the supplier is invoked.
        int secondaryColor;
        switch (this.type) {
            case 0:
                // Secondary text color at 30% opacity
                secondaryColor = com.afollestad.date.util.ContextsKt.resolveColor((Context) this.owner.context, android.R.attr.textColorSecondary, null);
                int iRed = Color.red(secondaryColor);
                int iGreen = Color.green(secondaryColor);
                int iBlue = Color.blue(secondaryColor);
                // 0.3f × 255 = 76.5, which is truncated to an alpha of 76; the red, green and blue
                // channels are kept.
                return Color.argb((int) (0.3f * 255), iRed, iGreen, iBlue);
            default:
                // Unlike type 0, the resolved color is returned with its alpha unchanged.
                return com.afollestad.date.util.ContextsKt.resolveColor((Context) this.owner.context, 2130968829, null);
        }
    }
}
