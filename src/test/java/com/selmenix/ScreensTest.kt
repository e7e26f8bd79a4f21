/*
 * Shared helpers and UI tests that use the app the way a user does. dayJson builds the API's day
 * answer, and today() gives the matching date string; RulesTest uses both. Each test sets the
 * served bodies before calling start(), then reaches views by their position in a layout or
 * through data binding. It moves between screens with clicks recorded by a navigation listener and
 * waits for asynchronous results instead of idling a fixed amount. Repository reads confirm what
 * each screen saved.
 */
package com.selmenix

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.domain.MainRepository
import com.selmenix.ui.R
import com.selmenix.ui.databinding.FragmentHomeBinding
import com.selmenix.ui.databinding.FragmentSettingsBinding
import com.selmenix.ui.splash.SplashActivity
import com.selmenix.utils.Constants
import com.selmenix.utils.loadDrawableByName
import com.selmenix.utils.loadImage
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowMediaPlayer
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.TextStyle
import java.util.Base64
import java.util.Locale
import java.util.concurrent.TimeUnit

/** The API's day answer for [gdate] (dd-MM-yyyy). */
fun dayJson(gdate: String, showImsak: Boolean = false, status: String = "ok") =
    """{"status":"$status","data":{"gdate":"$gdate","hdate":"05-09-1445","quote":"Q","note1":"N1","note2":"N2",
    "notes":["A","B"],"timings":{"Imsak":"04:20","Fajr":"04:30","Sunrise":"05:50","Dhuhr":"12:05","Sunset":"17:10",
    "Maghrib":"17:25","Midnight":"23:45"},"show_imsak":$showImsak}}"""

/**
 * Uses the same dd-MM-yyyy pattern as the API's gdate, based on the current local date.
 */
fun today(): String = LocalDate.now().format(DateTimeFormatter.ofPattern("dd-MM-yyyy"))

/** Jobs 2-8 and 14, as a user meets them from SplashActivity, with the API served on localhost. */
@RunWith(RobolectricTestRunner::class)
class ScreensTest : ServedAppTest() {

    private lateinit var activity: SplashActivity
    private val visited = mutableListOf<Int>()
    // Resolved from the global Koin context on first use rather than when the test object is
    // built.
    private val repo by lazy { KoinContextHandler.get().get<MainRepository>() }
    private val nav get() = activity.findNavController(R.id.nav_host_fragment)
    // This is the root view of the screen currently shown in the nav host. The !! fails before any
    // screen exists.
    private val screen: View
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!.requireView()

    // The binding type is chosen by T and not checked, so asking for the wrong type fails at first
    // use.
    private fun <T : ViewDataBinding> binding(): T = DataBindingUtil.getBinding(screen)!!
    // Returns null while no snackbar is in the window.
    private fun snackbar() = activity.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text

    /** Launches the app; home is shown once it has a day or the error. */
    private fun start(): FragmentHomeBinding {
        activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        nav.addOnDestinationChangedListener { _, destination, _ -> visited += destination.id }
        val home = binding<FragmentHomeBinding>()
        waitFor { home.quote.text.isNotEmpty() || snackbar() != null }
        return home
    }

    // Clearing first means only a visit caused by this click can end the wait.
    private fun go(view: View, destination: Int) {
        visited.clear()
        view.performClick()
        waitFor { destination in visited }
    }

    // The first child of the header is used as the back control.
    private fun back(destination: Int) = go(screen.findViewById<ViewGroup>(R.id.header).getChildAt(0), destination)
    private fun FragmentHomeBinding.openSettings() = go((root as ViewGroup).getChildAt(0), R.id.settingFragment)
    // Settings rows are the children of the container that holds the notification switch's row,
    // counted from 0.
    private fun settingsRow(i: Int) = (screen.findViewById<View>(R.id.notificationActive).parent as ViewGroup).getChildAt(i)
    // The prayer rows live in the second child of the icon's parent: imsak, fajr, sunrise, dhuhr,
    // sunset, isha label, midnight.
    private fun rows(home: FragmentHomeBinding) = (home.prayerTimeIcon.parent as ViewGroup).getChildAt(1) as ViewGroup
    private fun text(id: Int) = activity.getString(id)

    @Test
    fun homeShowsTodayAndSavesIt() {
        bodies["day"] = dayJson(today())
        val home = start()
        val date = LocalDate.now()
        val arabicDays = listOf("الاحد", "الاثنين", "الثلاثاء", "الاربعاء", "الخميس", "الجمعة", "السبت")
        // DayOfWeek numbers Monday as 1 and Sunday as 7, so value % 7 maps Sunday to index 0,
        // where the Arabic list starts.
        assertEquals(
            listOf(arabicDays[date.dayOfWeek.value % 7], date.dayOfWeek.getDisplayName(TextStyle.FULL, Locale.ENGLISH),
                "٠٥ رَمَضَان ١٤٤٥", date.format(DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.ENGLISH)), "Q", "N1", "N2"),
            with(home) { listOf(arabicDay, englishDay, arabicDate, englishDate, quote, note1, note2) }.map { it.text.toString() })
        val am = "ص"
        val pm = "م"
        // show_imsak is false, so the imsak row shows no text. Afternoon times switch to 12-hour
        // form with the PM marker; for example, 17:10 becomes "05:10".
        assertEquals(
            listOf(emptyList(), listOf(text(R.string.prayer_time_fajr), "04:30", am),
                listOf(text(R.string.prayer_time_sunrise), "05:50", am), listOf(text(R.string.prayer_time_dhuhr), "12:05", pm),
                listOf(text(R.string.prayer_time_sunset), "05:10", pm), listOf(text(R.string.prayer_time_isha), "05:25", pm),
                listOf(text(R.string.prayer_time_midnight), "11:45", pm)),
            (0 until 7).map { shownTexts(rows(home).getChildAt(it)) })
        listOf(R.drawable.ic_timing_imsak, R.drawable.ic_timing_sunrise, R.drawable.ic_timing_sunrise, R.drawable.ic_timing_dhuhr,
            R.drawable.ic_timing_sunset, R.drawable.ic_timing_isha, R.drawable.ic_timing_midnight).forEachIndexed { i, icon ->
            val view = (rows(home).getChildAt(i) as ViewGroup).getChildAt(0) as ImageView
            // Each getDrawable call returns a new object, so drawables are compared by their
            // shared constant state.
            assertSame(activity.getDrawable(icon)!!.constantState, view.drawable.constantState)
        }
        // Home saves the day it shows, and the stored copy must equal the view model's day.
        waitFor { runBlocking { repo.getTodayData() } == ResultWrapper.Success(home.viewModel!!.day.value) }
    }

    @Test
    fun homeShowsSavedDayWhenServerFailsElseError() {
        // A status other than "ok", with no saved day yet, shows the network-error snackbar and
        // leaves home empty.
        bodies["day"] = dayJson(today(), status = "error")
        var home = start()
        assertEquals(text(R.string.network_error), snackbar())
        assertEquals("", home.quote.text.toString())

        bodies["day"] = dayJson(today(), showImsak = true)
        start()
        // The launch must have saved the day before the server goes down, or the third launch
        // would have nothing to fall back on.
        waitFor { runBlocking { repo.getTodayData() } != ResultWrapper.Success(null) }
        server.shutdown()
        home = start()
        assertEquals(null, snackbar())
        assertEquals("Q", home.quote.text.toString())
        // The saved day had show_imsak on, so the first row now shows imsak at 04:20 with the AM
        // marker.
        assertEquals(listOf(text(R.string.prayer_time_imsak), "04:20", "ص"), shownTexts(rows(home).getChildAt(0)))
    }

    @Test
    fun quoteOpensNotesAndBackReturnsHome() {
        bodies["day"] = dayJson(today())
        go(start().quote, R.id.notsFragment)
        val list = screen.findViewById<RecyclerView>(R.id.notesRV)
        waitFor { list.childCount == 3 }
        // The notes list shows the quote first, then each note in order.
        assertEquals(listOf("Q", "A", "B"), (0 until 3).map { (list.getChildAt(it) as TextView).text.toString() })
        back(R.id.homeFragment)
    }

    @Test
    fun scrollPast150ShowsCompassMenuThatOpensQibla() {
        bodies["day"] = dayJson(today())
        val home = start()
        val menu = (home.root as ViewGroup).getChildAt(1)
        // The compass menu shows only when the scroll offset is past 150: 151 shows it and 150
        // hides it again.
        assertFalse(menu.isShown)
        home.scroll.scrollTo(0, 151)
        waitFor { menu.isShown }
        home.scroll.scrollTo(0, 150)
        waitFor { !menu.isShown }
        home.scroll.scrollTo(0, 300)
        waitFor { menu.isShown }
        go(menu, R.id.qiblaFragment)
        nav.popBackStack(R.id.homeFragment, false) // without sensors Qibla has gone back already
        // The home qibla icon opens the same screen.
        go(binding<FragmentHomeBinding>().qibla, R.id.qiblaFragment)
    }

    @Test
    fun settingsShowAndStoreNotificationFlagSoundAndVersion() {
        runBlocking {
            repo.setNotificationStatus(false)
            repo.saveSelectedNotificationSound(Constants.notificationSoundList[3])
        }
        // The switch and sound stored before launch are what settings must show.
        val home = start()
        home.openSettings()
        // Screens left on the back stack drop their view's observers with the view
        assertFalse(home.viewModel!!.moveToSetting.hasObservers())
        val settings = binding<FragmentSettingsBinding>()
        waitFor { settings.viewModel!!.notificationSoundEnable.value != null }
        assertFalse(settings.notificationActive.isChecked)
        waitFor { settings.notificationSoundName.text == Constants.notificationSoundList[3].name }
        assertTrue(settings.version.text.endsWith("1.2.1"))

        settings.notificationActive.performClick()
        // Clicking the switch stores the new state.
        waitFor { runBlocking { repo.isNotificationActive() } }
        go(settingsRow(1), R.id.notificationSoundFragment)
        // The settings view was left on the back stack, so its observers are gone while the sound
        // screen is shown.
        assertFalse(settings.viewModel!!.navigateToContent.hasObservers())
        back(R.id.settingFragment)
        // Coming back rebuilds the settings binding, which must show the stored state.
        assertTrue(binding<FragmentSettingsBinding>().notificationActive.isChecked)
        assertTrue(runBlocking { repo.isNotificationActive() })
    }

    @Test
    fun settingsRowsOpenServedContentPages() {
        start().openSettings()
        // Consumes home's day request so the next takeRequest returns the page request.
        server.takeRequest()
        listOf("about", "policies", "terms").forEachIndexed { i, slug ->
            bodies["get_page"] = """{"status":"ok","data":{"title":"T $slug","content":"C $slug"}}"""
            // Rows 2, 3 and 4 open the about, policies and terms pages in that order, each fetched
            // with its slug.
            go(settingsRow(2 + i), R.id.contentFragment)
            assertEquals("/get_page/?slug=$slug", server.takeRequest(5, TimeUnit.SECONDS)!!.path)
            // The page shows exactly its title and its content.
            waitFor { shownTexts(screen) == listOf("T $slug", "C $slug") }
            back(R.id.settingFragment)
        }
    }

    @Test
    @Config(qualifiers = "h1000dp")
    fun soundListSelectsPlaysAndSaves() {
        val sounds = Constants.notificationSoundList
        runBlocking { repo.saveSelectedNotificationSound(sounds[2]) }
        val players = mutableListOf<ShadowMediaPlayer>()
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(1000, 0) }
        // Collects every player the sound screen creates, in creation order.
        ShadowMediaPlayer.setCreateListener { _, player -> players += player }
        start().openSettings()
        go(settingsRow(1), R.id.notificationSoundFragment)
        val list = screen.findViewById<RecyclerView>(R.id.usersRV)
        val row = { i: Int -> list.getChildAt(i) as ViewGroup }
        val checked = { (0 until list.childCount).filter { (row(it).getChildAt(1) as RadioButton).isChecked } }
        // The stored sound, index 2, is checked on arrival, and no player exists yet.
        waitFor { list.childCount == 7 && checked() == listOf(2) }
        assertEquals(sounds.map { it.name }, (0 until 7).map { (row(it).getChildAt(0) as TextView).text.toString() })

        row(4).performClick()
        waitFor { checked() == listOf(4) }
        assertEquals(R.raw.azan_2_haj_mohamad_ibrahim_kathom, players.single().sourceResId)
        assertEquals(ShadowMediaPlayer.State.STARTED, players.single().state)
        row(5).performClick()
        waitFor { checked() == listOf(5) }
        // Picking another row ends the previous preview player and starts a new one.
        assertEquals(listOf(ShadowMediaPlayer.State.END, ShadowMediaPlayer.State.STARTED), players.map { it.state })

        // The select button saves the choice, returns to settings and ends the preview player.
        go(screen.findViewById(R.id.selectButton), R.id.settingFragment)
        waitFor { binding<FragmentSettingsBinding>().notificationSoundName.text == sounds[5].name }
        assertEquals(ShadowMediaPlayer.State.END, players.last().state)
    }

    @Test
    fun imageAdaptersLoadServedUrlAndNamedDrawable() {
        val png = Base64.getDecoder()
            .decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg==")
        // Every request is answered with the bytes in png, whatever its path.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Buffer().write(png))
        }
        val context = RuntimeEnvironment.getApplication()
        // The layout params give the view a fixed 8×8 size.
        val view = ImageView(context).apply { layoutParams = ViewGroup.LayoutParams(8, 8) }
        view.loadImage(server.url("/a.png").toString())
        waitFor { view.drawable != null }
        assertEquals("/a.png", server.takeRequest().path)

        // The drawable is looked up by resource name and must be the one with id ic_back.
        view.loadDrawableByName("ic_back")
        assertSame(context.getDrawable(R.drawable.ic_back)!!.constantState, view.drawable.constantState)
    }
}
