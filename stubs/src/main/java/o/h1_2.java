// Stand-in for appcompat's TooltipCompat under its obfuscated name: a is setTooltipText, handed on
// to the real TooltipCompat.
package o;

import android.view.View;

import androidx.appcompat.widget.TooltipCompat;

public final class h1_2 {
    private h1_2() {}

    /** setTooltipText. */
    public static void a(View view, CharSequence tooltipText) {
        TooltipCompat.setTooltipText(view, tooltipText);
    }
}
