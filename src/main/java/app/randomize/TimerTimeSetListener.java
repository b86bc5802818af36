/*
 * Time-set handler on RandomizeOverview that restarts the brew timer with a new duration. It
 * cancels the pending alarm and the ringtone, and tears down any running countdown, along with the
 * TimerService unless it is already stopped. It then starts a fresh countdown through
 * TeaUi.instance, tells TimerService to PLAY, and schedules an exact wake-up alarm when that is
 * allowed. The static TeaUi.countdown and TimerService.state are shared with other listeners.
 */
package app.randomize;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.widget.TimePicker;

import app.listeners.CategoryLoader;
import app.listeners.TeaUi;
import app.listeners.TimerNotifications;
import app.listeners.TimerState;
import binding.RandomizeBinding;

import com.fentenia.tearandomizer.RingtonePlayingService;
import com.fentenia.tearandomizer.TimerService;
import com.fentenia.tearandomizer.randomize.RandomizeOverview;

public final class TimerTimeSetListener implements TimePickerDialog.OnTimeSetListener {
    public final RandomizeOverview overview;

    // The picker's hour and minute fields are used as minutes and seconds.
    @Override
    public final void onTimeSet(TimePicker picker, int minutes, int seconds) {
        RandomizeOverview overview = this.overview;
        // Example: 4 and 30 give 4 * 60000 + 30 * 1000 = 270000 ms.
        long durationMillis = (long)(minutes * 60000) + (long)(seconds * 1000);
        AlarmManager alarmManager = overview._alarmManager;
        if (alarmManager == null) {
            Z2.j_2.l("_alarmManager");
        }

        PendingIntent alarmIntent = overview._alarmManagerIntent;
        if (alarmIntent == null) {
            Z2.j_2.l("_alarmManagerIntent");
        }
        // Cancelled first so the old alarm cannot fire even when no new exact alarm is scheduled
        // below.
        alarmManager.cancel(alarmIntent);

        Intent ringtoneIntent = new Intent(overview.requireContext().getApplicationContext(), RingtonePlayingService.class);
        overview.requireContext().stopService(ringtoneIntent);

        CategoryLoader loader = TeaUi.instance;
        CountDownTimer countdown = TeaUi.countdown;
        boolean canScheduleExact = true;
        if (countdown != null) {
           CountDownTimer runningCountdown = TeaUi.countdown;
           runningCountdown.cancel();

           if (overview._notificationTimer == null) {
              Z2.j_2.l("_notificationTimer");
           }

           Context appContext = overview.requireContext().getApplicationContext();
           // A STOP intent is sent only when the service is not already STOPPED, and startTime is
           // cleared before it is sent.
           if (TimerService.state != TimerState.STOPPED) {
               TimerNotifications.startTime = null;
               Intent stopIntent = new Intent(appContext, TimerService.class);
               stopIntent.setAction("STOP");
               appContext.startService(stopIntent);
           }

           RandomizeBinding countdownBinding = overview.binding;
           countdownBinding.countdownView.setVisibility(8);
        }

        // The new countdown starts only after any earlier one has been cancelled above.
        loader.startCountdown(durationMillis);
        if (overview._notificationTimer == null) {
           Z2.j_2.l("_notificationTimer");
        }

        Context appContext = overview.requireContext().getApplicationContext();

        Intent playIntent = new Intent(appContext, TimerService.class);
        playIntent.setAction("PLAY");
        playIntent.putExtra("setTime", durationMillis);
        // forReplay is true only when the service reports PAUSED at this point.
        playIntent.putExtra("forReplay", TimerService.state == TimerState.PAUSED);
        appContext.startService(playIntent);

        // From API 31 exact alarms need permission, so canScheduleExact is checked; on older
        // levels it stays true.
        if (Build.VERSION.SDK_INT >= 31) {
           AlarmManager exactAlarmManager = overview._alarmManager;
           if (exactAlarmManager == null) {
              Z2.j_2.l("_alarmManager");
           }
           canScheduleExact = exactAlarmManager.canScheduleExactAlarms();
        }

        // Without exact-alarm permission no alarm is set, but the countdown and the service still
        // run.
        if (canScheduleExact) {
           // Type 2 is ELAPSED_REALTIME_WAKEUP, so the trigger uses the same elapsedRealtime clock
           // read here; a 270000 ms duration fires 270 s from now.
           long nextAlarm = SystemClock.elapsedRealtime() + durationMillis;
           AlarmManager exactAlarmManager = overview._alarmManager;
           if (exactAlarmManager == null) {
              Z2.j_2.l("_alarmManager");
           }

           PendingIntent timerIntent = overview._alarmManagerIntent;
           if (timerIntent == null) {
              Z2.j_2.l("_alarmManagerIntent");
           }

           exactAlarmManager.setExactAndAllowWhileIdle(2, nextAlarm, timerIntent);
        }

        RandomizeBinding timerBinding = overview.binding;
        // Switches the button label and shows the indicator, since 0 is View.VISIBLE.
        timerBinding.buttonTimer.setText(overview.getString(2131886146));
        timerBinding = overview.binding;
        timerBinding.timerIndicator.setVisibility(0);

     }

    public TimerTimeSetListener(RandomizeOverview overview) {
        this.overview = overview;
    }
}
