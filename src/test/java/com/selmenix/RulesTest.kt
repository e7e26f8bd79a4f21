/*
 * Checks the rules the screens rest on, using real classes and little UI. safeApiCall and
 * handleServerResponse turn exceptions and API status fields into ResultWrapper values. The
 * repository returns its saved day only when the day is today. The day model formats Gregorian and
 * Hijri dates, PrayerTime converts to a 12-hour clock, and NotificationSoundViewModel matches its
 * selection by tag. The repository comes from the app's Koin context, which is stopped after every
 * test.
 */
package com.selmenix

import com.google.gson.Gson
import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.datasource.remote.handleServerResponse
import com.selmenix.datasource.remote.model.content.ContentResponse
import com.selmenix.datasource.remote.model.day.DayResponse
import com.selmenix.datasource.remote.model.day.dayClassMapper
import com.selmenix.datasource.remote.safeApiCall
import com.selmenix.domain.MainRepository
import com.selmenix.ui.home.model.PrayerTime
import com.selmenix.ui.notificationSound.NotificationSoundViewModel
import com.selmenix.ui.notificationSound.model.NotificationSound
import com.selmenix.utils.Constants
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.KoinContextHandler
import org.koin.core.context.stopKoin
import retrofit2.HttpException
import retrofit2.Response
import org.robolectric.RobolectricTestRunner
import java.io.IOException

/** The rules the screens rest on: API error paths, the saved day, date and time formatting, sound selection. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {

    /**
     * Resolved from the global Koin context on first use rather than when the test object is
     * built.
     */
    private val repo by lazy { KoinContextHandler.get().get<MainRepository>() }

    /**
     * Parses dayJson with Gson and maps it with dayClassMapper, the same path a network day takes.
     * The !! fails if the JSON has no data.
     */
    private fun day(gdate: String) = dayClassMapper(Gson().fromJson(dayJson(gdate), DayResponse::class.java).apiData!!)

    @After
    fun stop() = stopKoin()

    @Test
    fun failedCallsAndNonOkAnswersBecomeErrors() = runBlocking {
        val io = Dispatchers.IO
        // An IOException becomes NetworkError. An HttpException keeps its status code with a fixed
        // message. Any other throwable becomes a GenericError with a null code.
        assertEquals(ResultWrapper.NetworkError, safeApiCall(io) { throw IOException() })
        assertEquals(ResultWrapper.GenericError(404, "Server response error!"),
            safeApiCall(io) { throw HttpException(Response.error<Any>(404, "x".toResponseBody())) })
        assertEquals(ResultWrapper.GenericError(null, "Unexpected error!"), safeApiCall(io) { error("x") })

        val page = """"data":{"title":"T","content":"C"}"""
        // Wraps the JSON fields in braces, parses them as a ContentResponse and maps a successful
        // answer to its title.
        val answer = { json: String ->
            ResultWrapper.Success(Gson().fromJson("{$json}", ContentResponse::class.java)).handleServerResponse { it.title }
        }
        assertEquals(ResultWrapper.Success("T"), answer(""""status":"ok",$page"""))
        assertEquals(ResultWrapper.GenericError(null, "down"), answer(""""status":"fail","message":"down",$page"""))
        // With no status field, the answer is an error with neither code nor message.
        assertEquals(ResultWrapper.GenericError(null, null), answer(page))
        // A status of "ok" with no data also becomes an error.
        assertEquals(ResultWrapper.GenericError(null, "Missing data!"), answer(""""status":"ok""""))
        val failed: ResultWrapper<ContentResponse> = ResultWrapper.GenericError(500, "e")
        // An error passes through unchanged, and the transform is never run.
        assertEquals(failed, failed.handleServerResponse { it.title })
    }

    @Test
    fun onlyTodaysSavedDayIsRead() = runBlocking {
        // With nothing saved, the result is a Success holding null, not an error.
        assertEquals(ResultWrapper.Success(null), repo.getTodayData())
        val today = day(today())
        repo.saveTodayData(today)
        assertEquals(ResultWrapper.Success(today), repo.getTodayData())
        repo.saveTodayData(day("01-01-2020"))
        // Saving an older day replaces today's, so afterwards nothing is returned for today.
        assertEquals(ResultWrapper.Success(null), repo.getTodayData())
    }

    @Test
    fun dayFormatsGregorianAndHijriDates() {
        // In dayJson, the Hijri month is 9; the expected strings show it formatted with its month
        // name and Arabic-Indic digits.
        val sunday = day("01-03-2020")
        val saturday = sunday.copy(gregorianDate = "07-03-2020", hijriDate = "30-12-1445")
        val muharram = sunday.copy(hijriDate = "01-01-1446")
        // For each day the order is the Gregorian date as "dd MMMM yyyy" in English, the English
        // weekday, the Arabic weekday and the Hijri date. The last entry checks that Hijri month 1
        // uses its own name.
        assertEquals(
            listOf("01 March 2020", "Sunday", "الاحد", "٠٥ رَمَضَان ١٤٤٥", "07 March 2020", "Saturday", "السبت",
                "٣٠ ذُو ٱلْحِجَّة ١٤٤٥", "٠١ ٱلْمُحَرَّم ١٤٤٦"),
            listOf(sunday, saturday).flatMap { listOf(it.gregorianFormattedDate, it.gregorianDay, it.hijriDay, it.hijriFormattedDate) }
                + muharram.hijriFormattedDate)
    }

    @Test
    fun prayerTimesTurnToTwelveHoursWithAmPm() {
        // 12:00 counts as PM and keeps 12. 13:00 becomes 01:00 PM, and 11:59 stays AM.
        assertEquals(listOf("11:59" to false, "12:00" to true, "01:00" to true, "11:45" to true),
            listOf("11:59", "12:00", "13:00", "23:45").map { PrayerTime("", it, 0).run { value to isPM } })
    }

    @Test
    fun soundSelectionGoesByTag() {
        val sounds = Constants.notificationSoundList
        val viewModel = NotificationSoundViewModel(repo)
        // Lists the indices of the sounds marked selected in the current LiveData list.
        val selected = { viewModel.notificationSounds.value!!.withIndex().filter { it.value.selected }.map { it.index } }
        // The stored selection (none yet: the first) arrives as a new list after the constant one.
        waitFor { viewModel.notificationSounds.value.let { it != null && it !== sounds } }
        assertEquals(listOf(0), selected())
        // Selection is matched by tag alone. The "other" name is ignored, and all names stay those
        // of the constant list.
        viewModel.setSelectedNotificationSound(NotificationSound(sounds[5].tag, "other"))
        waitFor { selected() == listOf(5) }
        assertEquals(sounds.map { it.name }, viewModel.notificationSounds.value!!.map { it.name })
        // A tag that matches no sound leaves nothing selected.
        viewModel.setSelectedNotificationSound(NotificationSound("none", ""))
        waitFor { selected().isEmpty() }
    }
}
