/*
 * Reads the stored prayer notification times from the repository and sets an exact system alarm
 * for each one still in the future. Each alarm fires a broadcast to AlarmBroadcastReceiver. On
 * Android O and later, onCreate first puts the service in the foreground. onStartCommand then
 * launches a main-dispatcher coroutine that calls setAlarm for each entry and stops the service
 * when the loop ends.
 */
package com.selmenix.utils.alaramManager

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.lifecycle.LifecycleService
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel
import com.selmenix.domain.MainRepository
import com.selmenix.ui.R
import com.selmenix.utils.Constants
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject

class RescheduleAlarmsService : LifecycleService() {
    /**
     * Koin resolves this lazily on first access, which happens inside the coroutine.
     */
    val repository: MainRepository by inject()

    override fun onCreate() {
        super.onCreate()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Run in the foreground while the alarms are rescheduled; the service stops itself once done.
            val builder = NotificationCompat.Builder(this, Constants.notificationChannelId)
                .setContentTitle("Updating prayer times")
                .setContentText("...")
                .setSmallIcon(R.drawable.ic_notification)
                .setNotificationSilent()
            startForeground(2, builder.build())
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        super.onStartCommand(intent, flags, startId)
        CoroutineScope(Dispatchers.Main).launch {
            createAlarmForPrayerTimes()
        }
        // START_STICKY asks the system to recreate the service if it is killed while still
        // started.
        return START_STICKY
    }

    override fun onBind(intent: Intent): IBinder? {
        super.onBind(intent)
        // Returning null makes the service start-only, so clients cannot bind to it.
        return null
    }

    private suspend fun createAlarmForPrayerTimes(){
        repository.getAllPrayerTimesFromLocal().forEach {
            // Both sides are epoch milliseconds, so a time one minute ago is skipped and gets no
            // alarm.
            if (it.prayerTime > Calendar.getInstance().time.time){
                setAlarm(it)
            }
        }
        stopSelf()
    }

    private fun setAlarm(prayerTime: PrayerNotificationTimeDBModel) {
        val alarmManager: AlarmManager =
            applicationContext?.getSystemService(Context.ALARM_SERVICE) as AlarmManager

        // pass the prayer name to the receiver so it can be shown on the notification
        val alarmIntent = Intent(applicationContext, AlarmBroadcastReceiver::class.java)

        // PendingIntent matching ignores extras, so the date and name in the action make each
        // prayer's intent distinct. Without it, alarms could overwrite one another.
        alarmIntent.action = "Time-${prayerTime.gDate}-${prayerTime.prayerTimeName}"
        alarmIntent.putExtra(
            "Time", when (prayerTime.prayerTimeName) {
                "Fajr" -> this.getString(R.string.prayer_time_fajr)
                "Dhuhr" -> this.getString(R.string.prayer_time_dhuhr)
                "Maghrib" -> this.getString(R.string.prayer_time_isha)
                else -> ""
            }
        )
        // The row id, narrowed to Int, is the request code, so rescheduling the same row reuses
        // its PendingIntent.
        val pending = PendingIntent.getBroadcast(
            applicationContext, prayerTime.id.toInt(),
            alarmIntent, 0
        )

        val start = Calendar.getInstance()
        start.timeInMillis = prayerTime.prayerTime
        // Alarms fire at the start of the second, for example 12:30:05.750 becomes 12:30:05.000.
        start[Calendar.MILLISECOND] = 0
        try {
            val log = String.format(
                "One Time Alarm %s scheduled for %s at %02d:%02d", "Test Title",
                start[Calendar.DAY_OF_WEEK],
                start[Calendar.HOUR_OF_DAY],
                start[Calendar.MINUTE],
                prayerTime.id
            )
            Log.d("PTS", log)
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }

        // From API 23, setAlarmClock gives an exact alarm that Doze does not defer. Older versions
        // use setExact with RTC_WAKEUP.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            alarmManager.setAlarmClock(
                AlarmManager.AlarmClockInfo(start.timeInMillis, pending),
                pending
            )
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, start.timeInMillis, pending)
        }

        Log.d(
            "PTS->SetAlarm",
            "Date: ${prayerTime.gDate} , Name: ${prayerTime.prayerTimeName} , time: ${prayerTime.prayerTime}"
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
