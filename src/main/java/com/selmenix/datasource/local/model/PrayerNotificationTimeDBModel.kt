/*
 * One stored notification time per row. An id of 0 on insert lets Room assign the key.
 */
package com.selmenix.datasource.local.model

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "prayer_notifcation_times")
data class PrayerNotificationTimeDBModel(@PrimaryKey(autoGenerate = true) val id: Long, val gDate: String, val prayerTimeName: String, val prayerTime: Long)
