// Stand-in for androidx.core's ColorUtils under its obfuscated name: c is calculateLuminance, b
// blends two colours (ratio first).
package J;

import androidx.core.graphics.ColorUtils;

public final class b_2 {
    private b_2() {}

    public static double c(int color) {
        return ColorUtils.calculateLuminance(color);
    }

    public static int b(float ratio, int color1, int color2) {
        return ColorUtils.blendARGB(color1, color2, ratio);
    }
}
