// Stand-in for androidx.core's ColorUtils under a half-renamed name: blend (ratio first) and
// luminance.
package J;

import androidx.core.graphics.ColorUtils;

public final class ColorUtil {
    private ColorUtil() {}

    public static int blend(float ratio, int color1, int color2) {
        return ColorUtils.blendARGB(color1, color2, ratio);
    }

    public static double luminance(int color) {
        return ColorUtils.calculateLuminance(color);
    }
}
