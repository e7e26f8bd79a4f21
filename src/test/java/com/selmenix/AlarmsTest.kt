/*
 * Robolectric tests that run the prayer-alarm chain from end to end. PrayerTimesService fetches
 * days from the served API, stores each prayer time through MainRepository and schedules one
 * AlarmManager alarm per future time. AlarmBroadcastReceiver turns a fired alarm into an
 * AlarmService start, and AlarmService shows a foreground notification and plays the chosen sound.
 * A boot broadcast starts RescheduleAlarmsService. The helpers build API day JSON and expected
 * epoch millis from day offsets, run a service until it stops itself, and compare the alarms
 * AlarmManager holds, keyed by PendingIntent request code, against the stored rows, whose ids
 * serve as those codes.
 */
package com.selmenix

import android.app.AlarmManager
import android.app.Notification
import android.app.Service
import android.content.Intent
import android.os.Looper.getMainLooper
import com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel
import com.selmenix.domain.MainRepository
import com.selmenix.ui.R
import com.selmenix.utils.Constants
import com.selmenix.utils.alaramManager.AlarmBroadcastReceiver
import com.selmenix.utils.alaramManager.AlarmService
import com.selmenix.utils.alaramManager.PrayerTimesService
import com.selmenix.utils.alaramManager.RescheduleAlarmsService
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer

/** Jobs 10–13: prayer alarms fetched and scheduled, fired, stopped and rescheduled after a reboot. */
@RunWith(RobolectricTestRunner::class)
class AlarmsTest : ServedAppTest() {

    /**
     * The Robolectric application; alarms() reads the shadow of its AlarmManager, and the
     * broadcasts are sent through it.
     */
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Resolved from the global Koin context on first use rather than when the test object is
     * built, so the lookup happens only once a test body runs.
     */
    private val repo by lazy { KoinContextHandler.get().get<MainRepository>() }
    /**
     * Maps each prayer name to the string resource expected in the alarm intent's "Time" extra.
     * assertAlarmsFor calls getValue on it, so only rows with one of these three names can be
     * checked.
     */
    private val labels = mapOf(
        "Fajr" to R.string.prayer_time_fajr, "Dhuhr" to R.string.prayer_time_dhuhr, "Maghrib" to R.string.prayer_time_isha
    )

    /**
     * Formats the local date daysFromNow days away as dd-MM-yyyy, the form used by the API's gdate
     * and the stored gDate. Locale.US keeps the digits ASCII.
     */
    private fun date(daysFromNow: Int) = SimpleDateFormat("dd-MM-yyyy", Locale.US)
        .format(Calendar.getInstance().apply { add(Calendar.DATE, daysFromNow) }.time)

    /**
     * Returns epoch millis for local hour:minute on the day daysFromNow away, with seconds and
     * millis zeroed so the value equals a time parsed from an "HH:mm" string. For example, at(1,
     * 4, 30) is tomorrow at 04:30 local time.
     */
    private fun at(daysFromNow: Int, hour: Int, minute: Int) = Calendar.getInstance().apply {
        // The days are added first, with the current clock still set, and the clock fields are
        // overwritten afterwards. add also carries over month and year boundaries.
        add(Calendar.DATE, daysFromNow)
        set(Calendar.HOUR_OF_DAY, hour); set(Calendar.MINUTE, minute); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0)
    }.timeInMillis

    /**
     * Builds one API day entry that holds only Fajr, Dhuhr and Maghrib timings. The Hijri date is
     * fixed because none of these tests reads it.
     */
    private fun day(date: String, fajr: String, dhuhr: String, maghrib: String) =
        """{"gdate":"$date","hdate":"1-1-1446","timings":{"Fajr":"$fajr","Dhuhr":"$dhuhr","Maghrib":"$maghrib"}}"""

    /**
     * Creates the service, delivers one start (flags 0, startId 1), waits until it calls stopSelf,
     * and checks that it posted a foreground notification on the way. The instance is returned so
     * callers can inspect it further.
     */
    private fun <T : Service> runUntilStopped(service: Class<T>, intent: Intent = Intent()): T =
        Robolectric.buildService(service, intent).create().startCommand(0, 1).get().also {
            waitFor { shadowOf(it).isStoppedBySelf }
            assertNotNull(shadowOf(it).lastForegroundNotification)
        }

    /** Scheduled alarms by request code. */
    private fun alarms() = shadowOf(app.getSystemService(AlarmManager::class.java)).scheduledAlarms
        .associateBy { shadowOf(it.operation).requestCode.toLong() }

    /**
     * First checks that the set of scheduled request codes equals the set of row ids exactly, so
     * an extra or a missing alarm fails. Then, for each row, it checks the trigger time, the
     * receiver class, the action "Time-<gDate>-<name>" and the label extra. The saved intents come
     * back in the same order as rows, so callers can zip the two lists.
     */
    private fun assertAlarmsFor(rows: List<PrayerNotificationTimeDBModel>): List<Intent> {
        val alarms = alarms()
        // Row ids are Longs, which is why alarms() converts each Int request code with toLong
        // before keying on it.
        assertEquals(rows.map { it.id }.toSet(), alarms.keys)
        return rows.map { row ->
            val alarm = alarms.getValue(row.id)
            val intent = shadowOf(alarm.operation).savedIntent
            // The alarm must fire at exactly the stored millis, with no rounding or offset.
            assertEquals(row.prayerTime, alarm.triggerAtTime)
            assertEquals(AlarmBroadcastReceiver::class.java.name, intent.component?.className)
            assertEquals("Time-${row.gDate}-${row.prayerTimeName}", intent.action)
            assertEquals(app.getString(labels.getValue(row.prayerTimeName)), intent.getStringExtra("Time"))
            intent
        }
    }

    /** Captures the MediaPlayer the app creates; any data source plays for five minutes. */
    private fun capturePlayer(): () -> ShadowMediaPlayer {
        // Filled in by the create listener. The returned lambda reads it only when called, so it
        // must be called after the app has created a MediaPlayer, or the !! throws.
        var player: ShadowMediaPlayer? = null
        // The second MediaInfo argument is the preparation delay; 0 lets prepare finish at once.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(300_000, 0) }
        ShadowMediaPlayer.setCreateListener { _, shadow -> player = shadow }
        return { player!! }
    }

    /**
     * A single day, tomorrow, is served, so all three times lie in the future and each should get
     * an alarm.
     */
    @Test
    fun prayerTimesServiceStoresTheDaysTimesAndSetsAnAlarmForEach() {
        val tomorrow = date(1)
        bodies["prayer_times"] = """{"status":"ok","data":[${day(tomorrow, "04:30", "12:00", "18:15")}]}"""

        runUntilStopped(PrayerTimesService::class.java)

        // The fetch sends an empty mut query parameter.
        assertEquals("/prayer_times/?mut=", server.takeRequest().path)
        // Sorting by time keeps the assertions independent of the order the repository returns
        // rows in.
        val rows = runBlocking { repo.getAllPrayerTimesFromLocal() }.sortedBy { it.prayerTime }
        assertEquals(listOf("Fajr", "Dhuhr", "Maghrib"), rows.map { it.prayerTimeName })
        assertEquals(listOf(at(1, 4, 30), at(1, 12, 0), at(1, 18, 15)), rows.map { it.prayerTime })
        // Each alarm intent also carries its trigger millis under Constants.alarmIntentTimeInMili,
        // and it must match the row's stored time.
        assertAlarmsFor(rows).zip(rows).forEach { (intent, row) ->
            assertEquals(row.prayerTime, intent.getLongExtra(Constants.alarmIntentTimeInMili, 0))
        }
    }

    @Test
    fun fetchUpsertsByDateAndNameSchedulesOnlyParsedFutureTimesAndStopsOnFailure() {
        runUntilStopped(PrayerTimesService::class.java) // 404: nothing to schedule, still stops
        assertTrue(alarms().isEmpty())

        // Saving pins down the upsert key, which is date plus name. A second save of the same date
        // and name returns the same id and overwrites the time (1 becomes 2). A different name or
        // a different date inserts a new row. The first id is kept to prove that the later fetch
        // updates this row instead of adding one.
        val id = runBlocking {
            val id = repo.savePrayerTimeToLocal("05-03-2024", "Fajr", 1)
            assertEquals(id, repo.savePrayerTimeToLocal("05-03-2024", "Fajr", 2))
            assertEquals(2L, repo.getPrayerTimeFromLocal(id)!!.prayerTime)
            assertNotEquals(id, repo.savePrayerTimeToLocal("05-03-2024", "Dhuhr", 3))
            assertNotEquals(id, repo.savePrayerTimeToLocal("06-03-2024", "Fajr", 4))
            id
        }
        val tomorrow = date(1)
        // Two days are served: a fixed past day with valid times, and tomorrow with the
        // unparseable Dhuhr "noon". Both are stored, but only tomorrow's parseable times may be
        // scheduled.
        bodies["prayer_times"] =
            """{"status":"ok","data":[${day("05-03-2024", "04:30", "12:05", "18:45")},${day(tomorrow, "04:30", "noon", "18:15")}]}"""

        runUntilStopped(PrayerTimesService::class.java)

        runBlocking {
            val fajr = repo.getPrayerTimeFromLocal("05-03-2024", "Fajr")!!
            assertEquals(id, fajr.id)
            // clear() zeroes every field, including seconds and millis, so only the given date and
            // time remain in local time.
            val march5 = { h: Int, m: Int -> Calendar.getInstance().apply { clear(); set(2024, Calendar.MARCH, 5, h, m) }.timeInMillis }
            // The fetch overwrote the earlier saved time of 2 with the parsed time and kept the
            // same row id.
            assertEquals(march5(4, 30), fajr.prayerTime)
            assertEquals(march5(18, 45), repo.getPrayerTimeFromLocal("05-03-2024", "Maghrib")!!.prayerTime)
            // An unparseable time is stored as 0 rather than dropped.
            assertEquals(0L, repo.getPrayerTimeFromLocal(tomorrow, "Dhuhr")!!.prayerTime)
            // Passing only Fajr and Maghrib asserts that exactly two alarms exist. The past day's
            // rows and the zero Dhuhr get none.
            assertAlarmsFor(listOf("Fajr", "Maghrib").map { repo.getPrayerTimeFromLocal(tomorrow, it)!! })
        }
    }

    @Test
    fun alarmStartsAlarmServiceWithTheChosenSoundOnlyWhenNotificationsAreOn() {
        // Built the way the scheduler builds its alarm intent: the action names date and prayer,
        // "Time" holds the label and the millis extra holds the trigger time.
        val alarm = Intent(app, AlarmBroadcastReceiver::class.java).setAction("Time-${date(1)}-Fajr")
            .putExtra("Time", "الفجر").putExtra(Constants.alarmIntentTimeInMili, at(1, 4, 30))

        runBlocking { repo.setNotificationStatus(false) }
        app.sendBroadcast(alarm)
        // The receiver may finish its work off the main thread, so this idles the looper twenty
        // times with 25 ms pauses (about half a second) before concluding that no service was
        // started.
        repeat(20) { shadowOf(getMainLooper()).idle(); Thread.sleep(25) }
        assertNull(shadowOf(app).peekNextStartedService())

        runBlocking {
            repo.setNotificationStatus(true)
            // The sound at index 2 is what AlarmService should load. The raw resource asserted
            // below is the one it resolves to.
            repo.saveSelectedNotificationSound(Constants.notificationSoundList[2])
        }
        app.sendBroadcast(alarm)
        waitFor { shadowOf(app).peekNextStartedService() != null }
        val started = shadowOf(app).nextStartedService
        assertEquals(AlarmService::class.java.name, started.component?.className)

        // The capture is set up before the service is built, so the create listener sees the
        // player that AlarmService makes.
        val player = capturePlayer()
        // Passing the exact intent the receiver started shows that its extras reach AlarmService
        // unchanged.
        val service = Robolectric.buildService(AlarmService::class.java, started).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        // This is the same channel id that LaunchTest expects to exist after launch.
        assertEquals("Azan_Channel", notification.channelId)
        assertEquals("الفجر", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        // single() also asserts that the notification carries exactly one action.
        val finish = notification.actions.single()
        assertEquals(app.getString(R.string.finish), finish.title)
        assertEquals("StopSound", shadowOf(finish.actionIntent).savedIntent.action)
        assertEquals(R.raw.azan_1_haj_abdulredha_darwish, player().sourceResId)
        // STARTED means playback began without any further call from the test.
        assertEquals(ShadowMediaPlayer.State.STARTED, player().state)
    }

    @Test
    fun finishActionOrAMinuteStopsAlarmServiceAndItsSound() {
        val player = capturePlayer()
        // The service is started directly, with the label and a sound tag, and the receiver is
        // skipped.
        val controller = Robolectric.buildService(
            AlarmService::class.java,
            Intent().putExtra("Time", "الظهر").putExtra("NotificationSoundTag", Constants.notificationSoundList[0].tag)
        ).create().startCommand(0, 1)
        val service = controller.get()

        // Sending the finish action, then idling, makes the app stop AlarmService from outside.
        // isStoppedBySelf stays false below, so this stop did not go through stopSelf.
        shadowOf(service).lastForegroundNotification.actions.single().actionIntent.send()
        shadowOf(getMainLooper()).idle()
        assertEquals(AlarmService::class.java.name, shadowOf(app).nextStoppedService?.component?.className)

        // The service's own timer must not fire at 59 seconds and must fire by 60, when it calls
        // stopSelf.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(59))
        assertFalse(shadowOf(service).isStoppedBySelf)
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(shadowOf(service).isStoppedBySelf)

        // Destroying the service releases its player, which the shadow reports as END.
        controller.destroy()
        assertEquals(ShadowMediaPlayer.State.END, player().state)
    }

    @Test
    fun stickyRestartWithoutAnIntentFetchesAgainOrEndsTheAlarm() {
        // The service is only created here, so onStartCommand can be called by hand with the null
        // intent a sticky restart delivers.
        val fetch: Service = Robolectric.buildService(PrayerTimesService::class.java).create().get()
        fetch.onStartCommand(null, Service.START_FLAG_RETRY, 1)
        waitFor { shadowOf(fetch).isStoppedBySelf }
        // With no intent, PrayerTimesService fetches again.
        assertEquals("/prayer_times/?mut=", server.takeRequest().path)

        val alarm: Service = Robolectric.buildService(AlarmService::class.java).create().get()
        alarm.onStartCommand(null, Service.START_FLAG_RETRY, 1)
        // This is asserted without waiting, so AlarmService stops itself inside onStartCommand
        // when it has no intent.
        assertTrue(shadowOf(alarm).isStoppedBySelf)
    }

    @Test
    fun bootReschedulesEveryStoredFutureTime() {
        val tomorrow = date(1)
        runBlocking {
            // Two future rows and one from yesterday are saved; only the future ones may be
            // rescheduled.
            repo.savePrayerTimeToLocal(tomorrow, "Fajr", at(1, 4, 30))
            repo.savePrayerTimeToLocal(date(-1), "Dhuhr", at(-1, 12, 0))
            repo.savePrayerTimeToLocal(tomorrow, "Maghrib", at(1, 18, 15))
        }

        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        // Idling delivers the boot broadcast, and its receiver starts the reschedule service.
        shadowOf(getMainLooper()).idle()
        val started = shadowOf(app).nextStartedService
        assertEquals(RescheduleAlarmsService::class.java.name, started.component?.className)
        runUntilStopped(RescheduleAlarmsService::class.java, started)

        // Because assertAlarmsFor compares the key sets exactly, this also proves that yesterday's
        // Dhuhr got no alarm.
        assertAlarmsFor(runBlocking { repo.getAllPrayerTimesFromLocal() }.filter { it.gDate == tomorrow })
    }
}
