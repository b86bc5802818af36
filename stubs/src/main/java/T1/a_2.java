// Stand-in for an R8-merged holder of Material's AnimationUtils under an obfuscated name: c is
// lerp, with the fraction first.
package T1;

import com.google.android.material.animation.AnimationUtils;

public final class a_2 {
    private a_2() {}

    /** AnimationUtils.lerp(start, end, fraction). */
    public static int c(float fraction, int start, int end) {
        return AnimationUtils.lerp(start, end, fraction);
    }
}
