/*
 * Stops a RingtonePlayingService's ringtone ten seconds after this countdown starts; its
 * one-second ticks do nothing.
 */
package app.listeners;

import android.media.Ringtone;
import android.os.CountDownTimer;

import com.fentenia.tearandomizer.RingtonePlayingService;

import kotlin.jvm.internal.Intrinsics;

public final class RingtoneStopTimer extends CountDownTimer {
    public final RingtonePlayingService service;

    public RingtoneStopTimer(RingtonePlayingService service) {
        super(10000L, 1000L);
        this.service = service;
    }

    @Override
    public final void onFinish() {
        Ringtone ringtone = this.service.ringtone;
        // The service must hold a ringtone by then, or this throws.
        Intrinsics.checkNotNull(ringtone);
        ringtone.stop();
    }

    @Override
    public final void onTick(long j) {
    }
}
