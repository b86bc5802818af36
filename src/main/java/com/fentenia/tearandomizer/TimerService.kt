package com.fentenia.tearandomizer

import android.app.Service
import android.content.Intent
import android.os.IBinder
import app.listeners.ServiceTimer
import app.listeners.TimerNotifications
import app.listeners.TimerState

/**
 * Runs the brew timer in the foreground with notification 55. PLAY counts "setTime" milliseconds
 * down, or with "forReplay" the time left when it was paused; PAUSE holds the count, STOP ends it
 * and TERMINATE ends it and stops the service.
 */
class TimerService : Service() {
    // Milliseconds left at the last tick, written by ServiceTimer.
    @JvmField
    var startTime: Long = 0L
    // The time left as "m : ss", written by ServiceTimer.
    lateinit var showTime: String
    private var timer: ServiceTimer? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when (intent?.action) {
            "PLAY" -> {
                val setTime = intent.getLongExtra("setTime", 0L)
                val remaining = if (intent.getBooleanExtra("forReplay", false)) startTime else setTime
                startForeground(55, TimerNotifications.createTimerNotification(this, remaining))
                timer?.cancel()
                timer = ServiceTimer(setTime, this, remaining)
                timer!!.start()
                state = TimerState.RUNNING
            }
            "PAUSE" -> {
                timer?.cancel()
                state = TimerState.PAUSED
            }
            "STOP" -> {
                timer?.cancel()
                state = TimerState.STOPPED
                stopForeground(STOP_FOREGROUND_REMOVE)
            }
            "TERMINATE" -> {
                timer?.cancel()
                state = TimerState.TERMINATED
                stopForeground(STOP_FOREGROUND_REMOVE)
                stopSelf()
            }
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        timer?.cancel()
        state = TimerState.TERMINATED
        super.onDestroy()
    }

    companion object {
        // The timer's state, read by the overview's helpers before they send an action.
        @JvmField
        var state: TimerState = TimerState.TERMINATED
    }
}
