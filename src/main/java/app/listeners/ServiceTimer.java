/*
 * Drives a TimerService countdown. Each one-second tick stores the remaining time on the service
 * and in TimerNotifications, then reposts the timer notification. On finish the timer is marked
 * STOPPED and a final notification shows the full duration. Times read as whole minutes and
 * two-digit seconds, such as 2 : 05.
 */
package app.listeners;

import android.os.CountDownTimer;

import com.fentenia.tearandomizer.TimerService;

import kotlin.jvm.internal.Intrinsics;

import android.Manifest;
import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationManagerCompat;

public final class ServiceTimer extends CountDownTimer {
    /**
     * Full timer length, used only for the text shown on finish; the countdown runs for the
     * separate length passed to the constructor.
     */
    public final long durationMillis;
    public final TimerService service;

    @Override
    public final void onFinish() {
        TimerService.state = TimerState.STOPPED;
        StringBuilder sb = new StringBuilder();
        long j = this.durationMillis;
        long j2 = j / 1000;
        long j3 = 60;
        long j4 = j2 / j3;
        // E.g. durationMillis 125000 gives 125 s, 2 min and a remainder of 5, padded to 05, so the
        // text is 2 : 05.
        String valueOf = String.valueOf(j2 - (j4 * j3));
        String concat = valueOf.length() != 2 ? "0".concat(valueOf) : valueOf;
        sb.append(j4);
        sb.append(" : ");
        sb.append(concat);
        String sb2 = sb.toString();
        TimerNotifications timerNotifications = TimerNotifications.INSTANCE;
        TimerService timerService = this.service;
        timerNotifications.getClass();
        TimerNotifications.showTimerNotification(timerService, sb2, true);
    }

    @Override
    public final void onTick(long j) {
        TimerNotifications timerNotifications = TimerNotifications.INSTANCE;
        // j2 minus 1000 is j with its sub-second part dropped: 4300 gives 5000 then 4000, and 4000
        // also gives 5000 then 4000.
        long j2 = (1000 - (j % 1000)) + j;
        long j3 = j2 - 1000;
        timerNotifications.getClass();
        TimerNotifications.startTime = j3;
        TimerService timerService = this.service;
        timerService.startTime = j;
        StringBuilder sb = new StringBuilder();
        long j4 = j / 1000;
        long j5 = 60;
        long j6 = j4 / j5;
        String valueOf = String.valueOf(j4 - (j5 * j6));
        if (valueOf.length() != 2) {
            valueOf = "0".concat(valueOf);
        }
        sb.append(j6);
        sb.append(" : ");
        sb.append(valueOf);
        String sb2 = sb.toString();
        timerService.showTime = sb2;
        if (sb2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("showTime");
            throw null;
        }
        // Without the POST_NOTIFICATIONS grant the tick still updates the service fields but posts
        // nothing.
        if (ContextCompat.checkSelfPermission(timerService, Manifest.permission.POST_NOTIFICATIONS) != 0) {
            return;
        }
        // Reusing id 55 replaces the previous notification instead of adding one per second.
        NotificationManagerCompat.from(timerService).notify(55, TimerNotifications.buildNotification(timerService, sb2));
    }

    /**
     * j is the full duration kept for display and j2 the length the countdown actually runs,
     * ticking every 1000 ms.
     */
    public ServiceTimer(long j, TimerService timerService, long j2) {
        super(j2, 1000);
        this.durationMillis = j;
        this.service = timerService;
    }
}
