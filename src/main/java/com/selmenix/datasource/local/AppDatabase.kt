/*
 * Room database holding one table of prayer notification times. It is at schema version 1 and does
 * not export its schema.
 */
package com.selmenix.datasource.local

import androidx.room.Database
import androidx.room.RoomDatabase
import com.selmenix.datasource.local.model.PrayerNotificationLocalDao
import com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel

@Database(entities = [PrayerNotificationTimeDBModel::class], version = 1, exportSchema = false)
abstract class AppDatabase: RoomDatabase() {
    abstract fun prayerNotificationLocalDao(): PrayerNotificationLocalDao
}
