/*
 * Counts down a tea's brewing time on the randomize screen held in TeaUi.overview. Each tick
 * formats the remaining time and shows it with a brewing status. Finish swaps in the ready message
 * and hides the countdown text. Both callbacks throw if TeaUi.overview was never set, so it must
 * be assigned before the timer starts.
 */
package app.listeners;

import android.os.CountDownTimer;

import binding.RandomizeBinding;

import com.fentenia.tearandomizer.R;
import com.fentenia.tearandomizer.randomize.RandomizeOverview;

import java.util.Arrays;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

public final class TeaCountdownTimer extends CountDownTimer {
    @Override // android.os.CountDownTimer
    public final void onFinish() {
        RandomizeOverview randomizeOverview = TeaUi.overview;
        if (randomizeOverview != null) {
            RandomizeBinding randomizeBinding = randomizeOverview.binding;
            Intrinsics.checkNotNull(randomizeBinding);
            randomizeBinding.statusText.setText(randomizeBinding.root.getContext().getString(R.string.tea_is_ready));
            RandomizeBinding randomizeBinding2 = randomizeOverview.binding;
            Intrinsics.checkNotNull(randomizeBinding2);
            // 8 is View.GONE, so the hidden countdown takes no layout space.
            randomizeBinding2.countdownText.setVisibility(8);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onTimeUpdatedListener");
        throw null;
    }

    /**
     * j is the total length and j2 the tick interval, both in milliseconds.
     */
    public TeaCountdownTimer(long j, long j2) {
        super(j, j2);
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
        String format;
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        // Hours wrap at 24 and minutes and seconds at 60: 3725000 ms gives 1, 2 and 5, shown as
        // 1:02:05, while 25 hours loses its day and shows as 1:00:00.
        int hours = ((int) timeUnit.toHours(j)) % 24;
        int minutes = ((int) timeUnit.toMinutes(j)) % 60;
        int seconds = ((int) timeUnit.toSeconds(j)) % 60;
        if (hours > 0) {
            Locale locale = Locale.getDefault();
            Object[] copyOf = Arrays.copyOf(new Object[]{Integer.valueOf(hours), Integer.valueOf(minutes), Integer.valueOf(seconds)}, 3);
            format = String.format(locale, "%d:%02d:%02d", Arrays.copyOf(copyOf, 3));
        } else if (minutes > 0) {
            Locale locale2 = Locale.getDefault();
            Object[] copyOf2 = Arrays.copyOf(new Object[]{Integer.valueOf(minutes), Integer.valueOf(seconds)}, 2);
            format = String.format(locale2, "%02d:%02d", Arrays.copyOf(copyOf2, 2));
        } else if (seconds > 0) {
            Locale locale3 = Locale.getDefault();
            Object[] copyOf3 = Arrays.copyOf(new Object[]{Integer.valueOf(seconds)}, 1);
            format = String.format(locale3, "00:%02d", Arrays.copyOf(copyOf3, 1));
        } else {
            format = "00:00";
        }
        RandomizeOverview randomizeOverview = TeaUi.overview;
        if (randomizeOverview != null) {
            RandomizeBinding randomizeBinding = randomizeOverview.binding;
            Intrinsics.checkNotNull(randomizeBinding);
            randomizeBinding.statusText.setText(randomizeBinding.root.getContext().getString(R.string.teaIsBrewing));
            RandomizeBinding randomizeBinding2 = randomizeOverview.binding;
            Intrinsics.checkNotNull(randomizeBinding2);
            randomizeBinding2.countdownText.setText(format);
            RandomizeBinding randomizeBinding3 = randomizeOverview.binding;
            Intrinsics.checkNotNull(randomizeBinding3);
            // 0 is View.VISIBLE, which undoes the GONE set when an earlier run finished.
            randomizeBinding3.countdownText.setVisibility(0);
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("onTimeUpdatedListener");
        throw null;
    }
}
