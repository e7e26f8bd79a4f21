/*
 * Room DAO for the prayer notification times table. It offers lookups by id, id list, date, or
 * date and prayer name, plus insert, update and delete. Most calls are suspend functions and run
 * off the caller's thread.
 */
package com.selmenix.datasource.local.model

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update

@Dao
interface PrayerNotificationLocalDao {

    @Query("Select * From prayer_notifcation_times Where id = :id")
    suspend fun getPrayerTime(id: Long): PrayerNotificationTimeDBModel?

    @Query("Select * From prayer_notifcation_times Where id In (:ids)")
    suspend fun getAll(ids: List<Long>): List<PrayerNotificationTimeDBModel>

    /**
     * Rows come back in ascending id order, which is their insertion order.
     */
    @Query("Select * From prayer_notifcation_times Order By id")
    suspend fun getAll(): List<PrayerNotificationTimeDBModel>

    /**
     * Returns the row id of the inserted row.
     */
    @Insert
    suspend fun insert(prayerNotificationTime: PrayerNotificationTimeDBModel): Long

    @Update
    suspend fun update(prayerNotificationTime: PrayerNotificationTimeDBModel)

    @Delete
    suspend fun delete(prayerNotificationTime: PrayerNotificationTimeDBModel)

    /**
     * This query is not a suspend function, so the caller must run it off the main thread.
     */
    @Query("Delete From prayer_notifcation_times")
    fun deleteAll()

    /**
     * Returns a single row; if several prayers share the date, only one of them is returned.
     */
    @Query("Select * From prayer_notifcation_times Where gDate = :date")
    suspend fun getPrayerTime(date: String): PrayerNotificationTimeDBModel?

    @Query("Select * From prayer_notifcation_times Where gDate = :date And prayerTimeName = :name")
    suspend fun getPrayerTime(date: String, name: String): PrayerNotificationTimeDBModel?

}
