/*
 * Declares the data operations the app's features call: the notification on/off flag, the chosen
 * notification sound, a day, prayer times and text content fetched remotely, and locally stored
 * prayer notification times and today's data. Sound, remote and today's-data results come wrapped
 * in ResultWrapper. The flag and local prayer-time calls return plain values, lists or null.
 */
package com.selmenix.domain

import com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel
import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.datasource.remote.model.content.Content
import com.selmenix.datasource.remote.model.prayerTimes.PrayerTimeOfDay
import com.selmenix.ui.home.model.Day
import com.selmenix.ui.notificationSound.model.NotificationSound

interface MainRepository {

    // Manage Notification
    suspend fun setNotificationStatus(active: Boolean)
    /**
     * Returns a plain Boolean with no ResultWrapper, unlike the sound calls below.
     */
    suspend fun isNotificationActive(): Boolean

    // Notification Sound
    suspend fun getSelectedNotificationSound(): ResultWrapper<NotificationSound>
    suspend fun saveSelectedNotificationSound(notificationSound: NotificationSound): ResultWrapper<Boolean>

    // Remote Task
    suspend fun getDay(): ResultWrapper<Day>
    suspend fun getPrayerTimes(): ResultWrapper<List<PrayerTimeOfDay>>
    suspend fun getPrayerTimes(ids: List<Long>): ResultWrapper<List<PrayerTimeOfDay>>

    // Local Task
    suspend fun savePrayerTimeToLocal(
        date: String,
        prayerTimeName: String,
        prayerTime: Long
    ): Long
    /**
     * These lookups have nullable results, so callers must handle a missing entry. One variant
     * keys on a Long id, and the other keys on a date plus a prayer name.
     */
    suspend fun getPrayerTimeFromLocal(id: Long): PrayerNotificationTimeDBModel?
    suspend fun getPrayerTimeFromLocal(
        date: String,
        prayerTimeName: String
    ): PrayerNotificationTimeDBModel?
    suspend fun getAllPrayerTimesFromLocal(): List<PrayerNotificationTimeDBModel>
    suspend fun getAllPrayerTimesFromLocal(ids: List<Long>): List<PrayerNotificationTimeDBModel>

    suspend fun getTerms(): ResultWrapper<Content>
    suspend fun getPolicies(): ResultWrapper<Content>
    suspend fun getAbout(): ResultWrapper<Content>

    suspend fun saveTodayData(day: Day): ResultWrapper<Boolean>
    /**
     * Callers have two layers to check: the wrapper's outcome and, inside it, a Day that may be
     * null.
     */
    suspend fun getTodayData(): ResultWrapper<Day?>

}
