/*
 * Drives the brew timer on the randomize overview under Robolectric. Each test seeds three teas,
 * opens the filter screen, adds the Black chip and randomizes so that Assam is drawn, then sets
 * the timer through its duration picker. The main looper is advanced by hand to move the
 * countdown. Robolectric only records the timer service's start, so the service is built by hand
 * from the recorded intent. The shadowed notification and alarm managers are read back. Static
 * timer state is cleared in tearDown through RandApp.reset, so it does not carry into the next
 * test.
 */
package com.fentenia.tearandomizer.rand

import android.Manifest
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import app.listeners.DurationPickerDialog
import com.fentenia.tearandomizer.MainActivity
import com.fentenia.tearandomizer.RingtonePlayingService
import com.fentenia.tearandomizer.TeaReadyNotification
import com.fentenia.tearandomizer.TestApp
import com.fentenia.tearandomizer.TimerService
import com.fentenia.tearandomizer.randomize.RandomizeOverview
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The brew timer on the overview, its service and notification, the alarm, stop. */
@RunWith(RobolectricTestRunner::class)
class BrewTimerTest {

    /**
     * Getters rather than stored values, so each access resolves the context and its shadowed
     * managers afresh.
     */
    private val app get() = TestApp.context
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java))
    private val alarms get() = shadowOf(app.getSystemService(AlarmManager::class.java))
    private lateinit var activity: MainActivity
    private lateinit var overview: RandomizeOverview

    @Before
    fun setUp() {
        // Black holds only Assam, so the draw set up below can only land on Assam.
        RandApp.seed(recentPicks = 1)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        activity = RandApp.openFilterScreen().get()
        RandApp.addChip(activity, "Black")
        TestApp.click(activity, "randomizeButton")
        overview = RandApp.overview(activity)
    }

    @After
    fun tearDown() {
        RandApp.reset()
        TestApp.tearDown()
    }

    /**
     * Runs the main looper's due tasks across the given span of virtual time, which is what moves
     * the countdown text on.
     */
    private fun advance(seconds: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds))

    /** Sets the timer through the timer button: the picker comes preset with Assam's 1 min 30 s. */
    private fun setTimer() {
        // Granted before the click, because the next dialog is cast to the duration picker below.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        TestApp.click(activity, "Set timer")
        val picker = ShadowDialog.getLatestDialog() as DurationPickerDialog
        // The picker's hour and minute fields carry minutes and seconds here: 1 and 30 mean 1 min
        // 30 s.
        assertEquals(listOf(1, 30), listOf(picker.timePicker!!.hour, picker.timePicker!!.minute))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestApp.settle()
    }

    /**
     * Drains every recorded service start until nextStartedService returns null, so the queue is
     * empty for later checks.
     */
    private fun started() = generateSequence { shadowOf(app).nextStartedService }.toList()

    private fun text(notification: Notification) = notification.extras.getString(Notification.EXTRA_TEXT)

    @Test
    fun theTimerAsksForItsPermissionsThenCountsDownWithItsServiceAndAlarm() {
        TestApp.click(activity, "Set timer")
        // The first press only requests the exact-alarm permission; that dialog is dismissed
        // before setTimer presses again.
        assertEquals(Manifest.permission.SCHEDULE_EXACT_ALARM, shadowOf(activity).lastRequestedPermission.requestedPermissions.single())
        ShadowDialog.getLatestDialog().dismiss()
        setTimer()

        // 90 s shows as mm:ss, 01:30 at the start and 01:20 after ten seconds of looper time.
        assertEquals("01:30", overview.binding.countdownText.text.toString())
        advance(10)
        assertEquals("01:20", overview.binding.countdownText.text.toString())
        assertEquals(listOf("Your tea is brewing…", "Change timer"), listOf(overview.binding.statusText.text.toString(), overview.binding.timerButton.text.toString()))
        assertEquals(View.VISIBLE, overview.binding.brewButton.visibility)

        // The overview started the service with action PLAY and the span in milliseconds: 90 s
        // gives 90000.
        val play = shadowOf(app).nextStartedService
        assertEquals(listOf("PLAY", 90000L), listOf(play.action, play.getLongExtra("setTime", 0)))
        // The recorded start is not run, so the service is created and given the same intent here
        // to check its foreground notification under id 55.
        val service = Robolectric.buildService(TimerService::class.java, play).create().startCommand(0, 1).get()
        assertEquals(55, shadowOf(service).lastForegroundNotificationId)
        // After one more second the notification's text reads 1 : 29, a different format from the
        // overview's 01:20.
        advance(1)
        val timerNotification = notifications.getNotification(55)
        assertEquals(app.packageName + ".timer", timerNotification.channelId)
        assertEquals("1 : 29", text(timerNotification))

        // The scheduled alarm is an elapsed-realtime wakeup whose PendingIntent targets
        // TeaReadyNotification.
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, alarm.type)
        assertEquals(TeaReadyNotification::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)
    }

    @Test
    fun theAlarmPostsTeaReadyAndStartsTheRingtone() {
        setTimer()
        // After the full 90 s the overview already says the tea is ready; the alarm is then fired
        // by hand through the shadow.
        advance(90)
        assertEquals("Your tea is ready!", overview.binding.statusText.text.toString())
        alarms.fireAlarm(alarms.peekNextScheduledAlarm())
        TestApp.settle()
        // Firing posts notification 1731 with the tea-ready title, and RingtonePlayingService
        // appears among the recorded starts.
        assertEquals("Your tea is ready!", notifications.getNotification(1731).extras.getString(Notification.EXTRA_TITLE))
        val started = started().map { it.component!!.className }
        assertTrue(started.toString(), started.contains(RingtonePlayingService::class.java.name))
    }

    @Test
    fun stopClearsTheCountdownServiceAlarmRingtoneAndNotifications() {
        setTimer()
        // The controller is kept so the TERMINATE intent can later reach this same service
        // instance.
        val service = Robolectric.buildService(TimerService::class.java, shadowOf(app).nextStartedService).create().startCommand(0, 1)
        alarms.fireAlarm(alarms.peekNextScheduledAlarm())
        TestApp.settle()
        // Drains the starts and stops caused by the alarm, so that the checks after Stop see only
        // what Stop caused.
        started()
        while (shadowOf(app).nextStoppedService != null) continue

        TestApp.click(activity, "Stop timer")
        // Stop records exactly one start, a TERMINATE intent, which is handed to the running
        // service by hand.
        val terminate = started().single()
        assertEquals("TERMINATE", terminate.action)
        service.withIntent(terminate).startCommand(0, 2)
        // On TERMINATE the service stops itself, the ringtone service is stopped, both
        // notifications are gone and no alarm is left.
        assertTrue(shadowOf(service.get()).isStoppedBySelf)
        assertEquals(RingtonePlayingService::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
        assertNull(notifications.getNotification(55))
        assertNull(notifications.getNotification(1731))
        assertNull(alarms.peekNextScheduledAlarm())
        // The text is captured and compared after five seconds, to show the ticking has stopped
        // and not just been hidden.
        val countdown = overview.binding.countdownText.text.toString()
        advance(5)
        assertEquals(countdown, overview.binding.countdownText.text.toString())
        assertEquals(View.GONE, overview.binding.countdownText.visibility)
        // The overview returns to its state before the timer: Set timer on the button, the brew
        // time shown again, the brew button hidden.
        assertEquals(listOf("Set timer", "Brewing time: 01:30"), listOf(overview.binding.timerButton.text.toString(), overview.binding.teaBrewTime.text.toString()))
        assertEquals(View.GONE, overview.binding.brewButton.visibility)
    }
}
