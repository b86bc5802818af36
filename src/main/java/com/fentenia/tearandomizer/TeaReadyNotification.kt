package com.fentenia.tearandomizer

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.listeners.TimerNotifications

/**
 * The brew alarm's receiver: posts the tea-ready notification 1731 and starts the ringtone.
 */
class TeaReadyNotification : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val channelId = context.packageName + ".teaReady"
        val notificationManager = NotificationManagerCompat.from(context)
        notificationManager.createNotificationChannel(
            NotificationChannel(channelId, context.getString(R.string.tea_ready_channel), NotificationManager.IMPORTANCE_HIGH)
        )
        // Without the notification permission only the ringtone tells that the tea is ready.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
            val notification = NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.service_leaf)
                .setContentTitle(context.getString(R.string.tea_is_ready))
                .setContentText(context.getString(R.string.brew_time_is_up))
                .setContentIntent(TimerNotifications.contentIntent)
                .setAutoCancel(true)
                .build()
            // The null tag and id 1731 are the ones the overview's stop action cancels.
            notificationManager.notify(null, 1731, notification)
        }
        context.startService(Intent(context, RingtonePlayingService::class.java))
    }
}
