/*
 * Reads an opacity setting, restarts a shared countdown, and sets up or tears down the timer
 * notification and service. setUpNotification fills the shared TimerNotifications fields with an
 * icon, title, launch intent and a CallbackRouter, then returns a new loader. startCountdown
 * stores a freshly started TeaCountdownTimer in TeaUi.countdown, cancelling any earlier one first.
 * stopTimerService clears the start time and cancels the notification, then sends TERMINATE to
 * TimerService unless its state is TERMINATED.
 */
package app.listeners

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import app.data.dao.SettingDao
import app.data2.Setting
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.R
import com.fentenia.tearandomizer.TimerService

class CategoryLoader {

    /**
     * Worked example: a stored "40" gives 1 - 0.4 = 0.6. Text that is not a number makes toFloat
     * throw NumberFormatException.
     */
    suspend fun fetchColorOpacity(teaDao: SettingDao) : Float {
        var p: Setting?
        p = teaDao.getSettingByName("Color-Opacity")
        // Setting holds a percentage; it is turned into a fraction and inverted.
        var opacity: Float = if (p != null) {
            val alpha = p.value.toFloat()
            1 - (alpha / 100)
        } else {
            // A missing setting gives the same result as a stored value of 100.
            0.0f
        }
        return opacity
    }

    /**
     * The tick interval is fixed at 1000 ms, and each timer is started as soon as it is built.
     */
    fun startCountdown(timeLeftInMilliSeconds: Long) {
        if (TeaUi.countdown == null) {
            synchronized(this) {
                TeaUi.countdown = TeaCountdownTimer(
                    timeLeftInMilliSeconds,
                    1000L
                ).start()
            }
            TeaUi.countdown!!
        }
        else {
            // Already running countdown, duration to be reset.
            TeaUi.countdown!!.cancel()
            TeaUi.countdown = null
            synchronized(this) {
                TeaUi.countdown = TeaCountdownTimer(
                    timeLeftInMilliSeconds,
                    1000L
                ).start()
            }
            TeaUi.countdown!!
        }
    }

    companion object {

        fun setUpNotification(context: Context) : CategoryLoader {
            val notificationIntent =
                Intent(context, MainActivity::class.java)
            notificationIntent.action = Intent.ACTION_MAIN
            notificationIntent.addCategory(Intent.CATEGORY_LAUNCHER)
            // Request code 0 with FLAG_IMMUTABLE; Android 12 and later require a mutability flag
            // on PendingIntents.
            val intent = PendingIntent.getActivity(
                context,
                0,
                notificationIntent,
                PendingIntent.FLAG_IMMUTABLE
            )

            val l = CategoryLoader()
            TimerNotifications.notificationIcon = R.drawable.service_leaf
            TimerNotifications.contentTitle = "Tea timer"
            TimerNotifications.contentIntent = intent
            TimerNotifications.timerHandle = CallbackRouter(0, context)

            return l;
        }

        @JvmStatic
        fun stopTimerService(context: Context) {
            TimerNotifications.startTime = null
            val notificationManager = NotificationManagerCompat.from(context)
            // Cancels the untagged notification with id 55 even when the service has already
            // terminated.
            notificationManager.cancel(null, 55)
            TimerNotifications.startTime = null
            if (TimerService.state == TimerState.TERMINATED) {
                return
            }
            // startService delivers the TERMINATE action to the running service's onStartCommand.
            val serviceIntent = Intent(context, TimerService::class.java)
            serviceIntent.action = "TERMINATE"
            context.startService(serviceIntent)
        }

        /**
         * Backs the companion's fetchColorOpacity; the class has no fields, so sharing the
         * instance shares no state.
         */
        val instance = CategoryLoader()

        // The same read for callers that use it without an instance.
        suspend fun fetchColorOpacity(teaDao: SettingDao): Float = instance.fetchColorOpacity(teaDao)
    }

}
