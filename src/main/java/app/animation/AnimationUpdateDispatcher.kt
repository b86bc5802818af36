package app.animation

import android.animation.ValueAnimator
import com.github.mikephil.charting.charts.Chart
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.vimalcvs.switchdn.DayNightSwitch
import r0.w_2

/**
 * Animator update listener shared by several targets; [kind] selects how
 * the animated value is applied to [target].
 */
class AnimationUpdateDispatcher(
    val kind: Int,
    val target: Any,
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // Each branch casts target to its own type, so a kind that does not match the target
        // throws ClassCastException. Any kind outside 0 to 4 falls to the TextInputLayout branch.
        when (kind) {
            0 -> {
                val daySwitch = target as DayNightSwitch
                daySwitch.g = animation.animatedValue as Float
                daySwitch.invalidate()
            }
            1 -> (target as (Int) -> Any?)(animation.animatedValue as Int)
            2 -> {
                val value = animation.animatedValue as Float
                (target as BottomSheetBehavior<*>)
                // The sheet's shape drawable is private to BottomSheetBehavior; no public call sets its
                // interpolation to value.
            }
            3 -> (target as Chart<*>).postInvalidate()
            4 -> {
                // The animated fraction 0..1 is scaled to a 0..255 alpha and truncated, for
                // example 0.5f gives 127.
                val alpha = ((animation.animatedValue as Float) * 255.0f).toInt()
                val scroller = target as w_2
                scroller.c.setAlpha(alpha)
                scroller.d.setAlpha(alpha)
                scroller.s.invalidate()
            }
            else -> {
                // The hint's collapsing text helper is private to TextInputLayout; no public call sets its
                // expansion fraction.
                target as TextInputLayout
            }
        }
    }
}
