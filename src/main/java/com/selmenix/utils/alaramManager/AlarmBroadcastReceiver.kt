/*
 * Routes alarm broadcasts: boot completion starts RescheduleAlarmsService, a "StopSound" action
 * stops AlarmService, and every other broadcast may start AlarmService to play a sound. Before
 * starting it, the receiver reads two values from the injected repository on IO: whether
 * notifications are active, and which sound is selected. It then passes the intent's "Time" extra
 * and the sound's tag to the service. The notification action that AlarmService builds sends
 * "StopSound" back to this receiver, which ends playback.
 */
package com.selmenix.utils.alaramManager

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log
import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.domain.MainRepository
import com.selmenix.utils.Constants
import java.util.Calendar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class AlarmBroadcastReceiver : BroadcastReceiver(), KoinComponent {

    /**
     * Koin resolves the repository lazily on first access, which happens only in the alarm branch.
     */
    internal val repository: MainRepository by inject()

    override fun onReceive(context: Context, intent: Intent) {
        Log.d("AlarmBroadcastReceiver", "onReceive")

        // Any other action falls through to the alarm branch, including an intent with a null
        // action.
        if (Intent.ACTION_BOOT_COMPLETED == intent.action) {
            startRescheduleAlarmsService(context)
        } else if ("StopSound" == intent.action) {
            stopAlarm(context)
        } else {
            // onReceive returns before this coroutine finishes, so goAsync keeps the broadcast, and
            // with it the process, alive until it does. The suspend call needs a coroutine so it
            // can await repository reads on IO.
            val pendingResult = goAsync()
            CoroutineScope(Dispatchers.Main).launch {
                startAlarmService(context, intent)
                pendingResult.finish()
            }
        }
    }

    // True if the alarm time carried by the intent is no more than a minute in the past
    private fun isTimeValid(intent: Intent): Boolean {
        if (!intent.hasExtra(Constants.alarmIntentTimeInMili)) {
            Log.d("AlarmBroadcastReceiver", "No millisecond")
            return false
        }

        // At 10:05:30 the cutoff is 10:04:30, so an alarm time of 10:04:45 passes and one of
        // 10:04:00 fails.
        val calendar = Calendar.getInstance().apply {
            add(Calendar.MINUTE, -1)
        }
        val currentTime = intent.getLongExtra(Constants.alarmIntentTimeInMili, 0)
        Log.d("AlarmBroadcastReceiver", "${calendar.timeInMillis} <= $currentTime")
        return calendar.timeInMillis <= currentTime
    }

    private fun stopAlarm(context: Context) {
        val serviceIntent = Intent(context, AlarmService::class.java)
        context.stopService(serviceIntent)
    }

    private suspend fun startAlarmService(context: Context, intent: Intent) {
        Log.d("AlarmService", "startNotification(intent: Intent)")

        val isNotificationActive =
            CoroutineScope(Dispatchers.IO).async { repository.isNotificationActive() }.await()

        // With notifications off, nothing starts, and the caller still finishes the pending
        // result.
        if (!isNotificationActive) return

        val selectedNotificationSound = CoroutineScope(Dispatchers.IO).async {
            repository.getSelectedNotificationSound()
        }.await()

        // If reading the selected sound does not succeed, no service starts and no sound plays.
        if (selectedNotificationSound is ResultWrapper.Success) {
            Log.d("AlarmService", "Moazen: ${selectedNotificationSound.value.name}")

            val serviceIntent = Intent(context, AlarmService::class.java)
            // AlarmService uses this string as the notification title.
            serviceIntent.putExtra("Time", intent.getStringExtra("Time"))
            serviceIntent.putExtra(
                "NotificationSoundTag",
                selectedNotificationSound.value.tag
            )


            // From Android O, a service started this way must call startForeground soon after it
            // starts, which AlarmService does in onStartCommand.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                Log.d("AlarmBroadcastReceiver", "startAlarmService() -> startForegroundService")
                context.startForegroundService(serviceIntent)
            } else {
                Log.d("AlarmBroadcastReceiver", "startAlarmService() -> startService")
                context.startService(serviceIntent)
            }
        }
    }

    private fun startRescheduleAlarmsService(context: Context) {
        val serviceIntent = Intent(context, RescheduleAlarmsService::class.java)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
    }
}
