package com.fentenia.tearandomizer

import android.app.Service
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.os.IBinder
import app.listeners.RingtoneStopTimer

/**
 * Rings the default alarm sound when the tea is ready. RingtoneStopTimer silences it after 10
 * seconds; stopping the service silences it at once.
 */
class RingtonePlayingService : Service() {
    @JvmField
    var ringtone: Ringtone? = null

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        ringtone?.stop()
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_ALARM))
        // A device without an alarm sound gives no ringtone, and then there is nothing to play or stop.
        if (ringtone != null) {
            ringtone!!.play()
            RingtoneStopTimer(this).start()
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        ringtone?.stop()
        super.onDestroy()
    }
}
