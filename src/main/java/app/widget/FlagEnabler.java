/*
 * Shared Runnable whose run sets the static flag d_2.d to true each time it runs.
 */
package app.widget;

import com.bumptech.glide.d_2;

public final class FlagEnabler implements Runnable {
    public static final FlagEnabler INSTANCE = new FlagEnabler();

    @Override
    public final void run() {
        d_2.d = true;
    }
}
