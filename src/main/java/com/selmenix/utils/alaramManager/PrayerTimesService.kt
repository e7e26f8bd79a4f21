/*
 * Fetches prayer times from the repository inside a foreground service and stores each day's
 * Dhuhr, Fajr and Maghrib times locally. It then schedules an exact alarm for every stored time
 * that is still ahead, and stops itself. onStartCommand launches loadDataFromServer in a
 * coroutine. That method turns each "date time" string into epoch milliseconds through
 * getMiliseconds, saves it with savePrayerTimeToLocal and collects the returned ids.
 * createAlarmForPrayerTimes reloads those rows by id, compares each with the clock and passes
 * future ones to setAlarm, which targets AlarmBroadcastReceiver.
 */
package com.selmenix.utils.alaramManager

import android.app.AlarmManager
import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import android.util.Log

import androidx.core.app.NotificationCompat

import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel
import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.domain.MainRepository
import com.selmenix.ui.R
import com.selmenix.utils.Constants

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.android.ext.android.inject

class PrayerTimesService : Service() {

    /**
     * Koin resolves this lazily, so the first lookup happens inside the coroutine and not at
     * construction.
     */
    private val repository: MainRepository by inject()

    /**
     * The service is only started, never bound, so no binder is returned.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        // From Android 8.0 a service started for the foreground must call startForeground soon
        // after starting, so the silent notification with id 2 is posted here before any network
        // work.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val notification: Notification = NotificationCompat.Builder(this, Constants.notificationChannelId)
                .setContentTitle("Updating prayer times")
                .setContentText("...")
                .setSmallIcon(R.drawable.ic_notification)
                .setNotificationSilent()
                .build()
            startForeground(2, notification)
        }
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // This scope is not cancelled with the service, and the work runs on the main thread,
        // suspending during repository calls.
        CoroutineScope(Dispatchers.Main).launch {
            loadDataFromServer()
        }
        // START_STICKY lets the system recreate the service if its process is killed.
        return START_STICKY
    }

    private suspend fun loadDataFromServer() {
        val result = repository.getPrayerTimes()
        Log.d("PTS->Server", result.toString())

        // Ids gather across all days. When the result is not Success the list stays empty, and
        // createAlarmForPrayerTimes still runs, so stopSelf is still reached.
        val idList = arrayListOf<Long>()
        if (result is ResultWrapper.Success) {

            result.value.forEach {
                //Dhuhr
                val dhuhrInMili = getMiliseconds("${it.gDate} ${it.timings.Dhuhr}")
                val dhuhrId = repository.savePrayerTimeToLocal(it.gDate, "Dhuhr", dhuhrInMili)
                idList.add(dhuhrId)
                Log.d(
                    "PTS->SaveToDB",
                    "Date: ${it.gDate} , Name:${it.timings.Dhuhr} , id: $dhuhrId"
                )

                //Fajr
                val fajrInMili = getMiliseconds("${it.gDate} ${it.timings.Fajr}")
                val fajrId = repository.savePrayerTimeToLocal(it.gDate, "Fajr", fajrInMili)
                idList.add(fajrId)
                Log.d(
                    "PTS->SaveToDB",
                    "Date: ${it.gDate} , Name:${it.timings.Fajr} , id: $fajrId"
                )

                //Maghrib
                val magribInMili = getMiliseconds("${it.gDate} ${it.timings.Maghrib}")
                val magribId = repository.savePrayerTimeToLocal(it.gDate, "Maghrib", magribInMili)
                idList.add(magribId)
                Log.d(
                    "PTS->SaveToDB",
                    "Date: ${it.gDate} , Name:${it.timings.Maghrib} , id: $magribId"
                )
            }
        }
        createAlarmForPrayerTimes(idList)

    }

    private suspend fun createAlarmForPrayerTimes(idList: List<Long>) {
        val resultList = repository.getAllPrayerTimesFromLocal(idList)
        resultList.forEach {
            val now = Calendar.getInstance().time
            // The comparison is strict, so a time equal to now or a 0 from a failed parse gets no
            // alarm. The clock is read again for each row.
            if (it.prayerTime > now.time) {
                setAlarm(it)
            }
        }
        // Stopping only after the loop keeps the foreground notification up until every alarm is
        // handed to AlarmManager.
        stopSelf()
    }

    private fun setAlarm(prayerTime: PrayerNotificationTimeDBModel) {

        val alarmManager: AlarmManager = applicationContext?.getSystemService(ALARM_SERVICE) as AlarmManager

        val alarmIntent = Intent(applicationContext, AlarmBroadcastReceiver::class.java)
        // The action joins date and prayer name, so broadcasts for different prayers carry
        // different actions.
        alarmIntent.action = "Time" + "-" + prayerTime.gDate + "-" + prayerTime.prayerTimeName
        // Any name other than the three listed gives an empty body text.
        val bodyText = when (prayerTime.prayerTimeName) {
            "Dhuhr" -> getString(R.string.prayer_time_dhuhr)
            "Fajr" -> getString(R.string.prayer_time_fajr)
            "Maghrib" -> getString(R.string.prayer_time_isha)
            else -> ""
        }
        alarmIntent.putExtra("Time", bodyText)
        // The epoch time travels with the broadcast under the key from Constants.
        alarmIntent.putExtra(Constants.alarmIntentTimeInMili, prayerTime.prayerTime)

        // The stored prayer time id doubles as the request code, so each alarm stays distinct
        val pendingIntent = PendingIntent.getBroadcast(applicationContext, prayerTime.id.toInt(), alarmIntent, 0)

        val calendar = Calendar.getInstance()
        calendar.timeInMillis = prayerTime.prayerTime
        // Clearing the milliseconds makes the alarm fire at the start of its minute.
        calendar[Calendar.MILLISECOND] = 0


        // Logging is wrapped so that a formatting exception is reported to Crashlytics and does
        // not stop the alarm from being set.
        try {
            Log.d(
                "PTS",
                String.format(
                    "One Time Alarm %s scheduled for %s at %02d:%02d",
                    "Test Title",
                    calendar[Calendar.DAY_OF_WEEK],
                    calendar[Calendar.HOUR_OF_DAY],
                    calendar[Calendar.MINUTE],

                    prayerTime.id
                )
            )
        } catch (e: Exception) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        // From API 23 setAlarmClock is used, with the same PendingIntent serving as the alarm
        // clock's show intent. Older versions use setExact with RTC_WAKEUP, which wakes the device
        // at the wall-clock time.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val alarmClockInfo = AlarmManager.AlarmClockInfo(calendar.timeInMillis, pendingIntent)
            alarmManager.setAlarmClock(alarmClockInfo, pendingIntent)
        } else {
            alarmManager.setExact(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
        }
        Log.d(
            "PTS->SetAlarm",
            "Date: ${prayerTime.gDate} , Name: ${prayerTime.prayerTimeName} , time: ${prayerTime.prayerTime}"
        )

    }

    /**
     * Parses "dd-MM-yyyy HH:mm" in the device's default time zone, using a new formatter on each
     * call. A ParseException yields 0, which the future-time check later drops.
     */
    private fun getMiliseconds(date: String): Long {
        val simpleDate = SimpleDateFormat("dd-MM-yyyy HH:mm")
        val milliseconds = try {
            val mDate = simpleDate.parse(date)
            mDate.time
        } catch (e: ParseException) {
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
            0L
        }
        Log.d("PTS->ConvertToMili", "Date: $date , Milliseconds: $milliseconds")
        return milliseconds
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
