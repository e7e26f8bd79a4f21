/*
 * Keeps prayer notification times in Room through the DAO, and keeps the sound choice,
 * notification switch and cached day as Gson JSON or flags in SharedPreferences. Every preference
 * write is followed by a synchronous commit. Reads that find nothing fall back to a default
 * instead of failing.
 */
package com.selmenix.datasource.local

import android.content.SharedPreferences
import com.google.gson.Gson
import com.selmenix.datasource.local.model.PrayerNotificationLocalDao
import com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel
import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.repository.datasource.LocalDataSource
import com.selmenix.ui.home.model.Day
import com.selmenix.ui.notificationSound.model.NotificationSound
import com.selmenix.utils.Constants
import com.selmenix.utils.formatTo
import java.util.Date

/**
 * `editor` is expected to belong to `preferences`; otherwise the values written here would not be
 * read back by the getters.
 */
class LocalDataSourceImpl(
    private val dao: PrayerNotificationLocalDao,
    private val preferences: SharedPreferences,
    private val editor: SharedPreferences.Editor
): LocalDataSource {

    private val PREF_NOTIFICATION_SOUND_KEY = "PREF_NOTIFICATION_SOUND_KEY"
    private val PREF_NOTIFICATION_ACTIVE_KEY = "PREF_NOTIFICATION_ACTIVE_KEY"
    private val PREF_TODAY_DATA_KEY = "PREF_TODAY_DATA_KEY"

    override suspend fun setNotificationStatus(active: Boolean) {
        editor.putBoolean(PREF_NOTIFICATION_ACTIVE_KEY, active)
        // `commit` writes synchronously, so the value is stored before this suspend call returns.
        editor.commit()
    }

    override suspend fun isNotificationActive(): Boolean {
        // Notifications count as active until the user has switched them off once.
        return preferences.getBoolean(PREF_NOTIFICATION_ACTIVE_KEY, true)
    }

    override suspend fun getSelectedNotificationSound(): ResultWrapper<NotificationSound> {
        val json = preferences.getString(PREF_NOTIFICATION_SOUND_KEY, null)
        return if (json != null) {
            val data = Gson().fromJson(json, NotificationSound::class.java)
            ResultWrapper.Success(data)
        } else {
            // With no stored choice, the first entry of the predefined sound list is returned.
            return ResultWrapper.Success(Constants.notificationSoundList[0])
        }
    }

    override suspend fun saveSelectedNotificationSound(notificationSound: NotificationSound): ResultWrapper<Boolean> {
        editor.putString(PREF_NOTIFICATION_SOUND_KEY, Gson().toJson(notificationSound))
        // The result carries whether the commit succeeded; a failed write is still wrapped in
        // Success.
        return ResultWrapper.Success(editor.commit())
    }



    /**
     * Upserts by date and prayer name. If a matching row exists, only its time is replaced and its
     * existing id is returned. Otherwise a new row is inserted and its generated row id is
     * returned, so callers always get the row's id.
     */
    override suspend fun savePrayerTimeToLocal(date: String, prayerTimeName: String, prayerTime: Long): Long {
        return getPrayerTimeFromLocal(date, prayerTimeName)?.let {
            // Keeps the stored id, date and name so the update hits the same row.
            dao.update(PrayerNotificationTimeDBModel(it.id, it.gDate, it.prayerTimeName, prayerTime))
            it.id
        } ?: run {
            // Id 0 lets Room generate the key, and `insert` returns the new row id.
            dao.insert(PrayerNotificationTimeDBModel(0, date, prayerTimeName, prayerTime))
        }
    }

    override suspend fun getPrayerTimeFromLocal(id: Long): PrayerNotificationTimeDBModel? {
        return dao.getPrayerTime(id)
    }

    override suspend fun getPrayerTimeFromLocal(date: String, prayerTimeName: String): PrayerNotificationTimeDBModel? {
        return dao.getPrayerTime(date, prayerTimeName)
    }

    override suspend fun getAllPrayerTimesFromLocal(): List<PrayerNotificationTimeDBModel> {
        return dao.getAll()
    }

    override suspend fun getPrayerTimesFromLocal(ids: List<Long>): List<PrayerNotificationTimeDBModel> {
        return dao.getAll(ids)
    }

    override suspend fun saveTodayData(day: Day): ResultWrapper<Boolean> {
        editor.putString(PREF_TODAY_DATA_KEY, Gson().toJson(day))
        return ResultWrapper.Success(editor.commit())
    }

    override suspend fun getTodayData(): ResultWrapper<Day?> {
        val json = preferences.getString(PREF_TODAY_DATA_KEY, null)
        return if (json != null) {
            try {
                // This format must match how `gregorianDate` is stored, or a cached day never
                // matches.
                val today = Date().formatTo("dd-MM-yyyy")
                val result = Gson().fromJson(json, Day::class.java)
                // A Day cached on an earlier date is treated as absent, so callers refetch it.
                if (result.gregorianDate == today) {
                    ResultWrapper.Success(result)
                } else {
                    ResultWrapper.Success(null)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ResultWrapper.Success(null)
            }
        } else {
            return ResultWrapper.Success(null)
        }
    }

}
