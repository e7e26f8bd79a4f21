/*
 * Declares the suspend contract for on-device storage. It covers one cached day, prayer
 * notification time records looked up by id, by ids, or by date plus prayer name, the chosen
 * notification sound and the notification on/off flag. Day and sound calls wrap their results in
 * ResultWrapper, while prayer time and flag calls return plain values, with null meaning no record
 * found.
 */
package com.selmenix.repository.datasource

import com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel
import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.ui.home.model.Day
import com.selmenix.ui.notificationSound.model.NotificationSound

interface LocalDataSource {
    suspend fun getTodayData(): ResultWrapper<Day?>
    suspend fun saveTodayData(day: Day): ResultWrapper<Boolean>

    suspend fun getAllPrayerTimesFromLocal():List<PrayerNotificationTimeDBModel>

    suspend fun getPrayerTimeFromLocal(id:Long):PrayerNotificationTimeDBModel?

    suspend fun getPrayerTimeFromLocal(date: String, prayerTimeName: String): PrayerNotificationTimeDBModel?

    suspend fun getPrayerTimesFromLocal(ids: List<Long>):List<PrayerNotificationTimeDBModel>

    suspend fun savePrayerTimeToLocal(date:String, prayerTimeName:String, prayerTime:Long):Long

    suspend fun getSelectedNotificationSound(): ResultWrapper<NotificationSound>

    suspend fun saveSelectedNotificationSound(notificationSound: NotificationSound): ResultWrapper<Boolean>

    suspend fun isNotificationActive(): Boolean

    suspend fun setNotificationStatus(active: Boolean)


}
