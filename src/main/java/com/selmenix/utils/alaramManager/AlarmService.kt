package com.selmenix.utils.alaramManager

import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.media.MediaPlayer
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.util.Log
import androidx.core.app.NotificationCompat
import com.selmenix.ui.R
import com.selmenix.ui.splash.SplashActivity
import com.selmenix.utils.Constants
import java.util.concurrent.TimeUnit

/**
 * Plays the chosen sound once under a foreground notification, then stops itself when the sound
 * ends or after one minute, whichever comes first.
 */
class AlarmService : Service(), MediaPlayer.OnCompletionListener {

    private var mediaPlayer: MediaPlayer? = null

    override fun onBind(intent: Intent): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A sticky restart after the process was killed brings no intent, so no alarm to sound.
        if (intent == null) {
            stopSelf()
            return START_NOT_STICKY
        }
        val alarmTime = intent.getStringExtra("Time")
        val notificationSoundTag = intent.getStringExtra("NotificationSoundTag")
        Log.d("AlarmService", "onStartCommand(intent: Intent, $flags: Int, $startId: Int)")
        Log.d("AlarmService", "Moazen: $notificationSoundTag")

        val intentAC = Intent(this, AlarmBroadcastReceiver::class.java)
        intentAC.action = "StopSound"
        // Tapping the "finish" action sends "StopSound" back to AlarmBroadcastReceiver, which
        // stops this service.
        val pendingIntentAC =
            PendingIntent.getBroadcast(this, 12345, intentAC, PendingIntent.FLAG_UPDATE_CURRENT)

        val pendingIntent = PendingIntent.getActivity(
            this, 0,
            Intent(this, SplashActivity::class.java), 0
        )

        val notification = NotificationCompat.Builder(this, Constants.notificationChannelId)
            .setContentTitle(alarmTime)
            .setContentText("")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentIntent(pendingIntent)
            .addAction(R.drawable.ic_timing_imsak, getString(R.string.finish), pendingIntentAC)
            .build()

        // The tag is looked up by name among raw resources. create returns null if the sound
        // cannot be loaded, so mediaPlayer may be null.
        mediaPlayer = MediaPlayer.create(
            this,
            resources.getIdentifier(notificationSoundTag, "raw", packageName)
        )
        mediaPlayer?.isLooping = false
        mediaPlayer?.setOnCompletionListener(this)
        mediaPlayer?.start()
        startForeground(1, notification)

        // Caps the service at one minute, however long the sound runs.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                stopSelf()
            },
            TimeUnit.MINUTES.toMillis(1)
        )

        return START_STICKY
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops playback and frees the player however the service ends, whether by the
        // notification action or the timer.
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    override fun onCompletion(mp: MediaPlayer?) {
        stopSelf()
    }
}
