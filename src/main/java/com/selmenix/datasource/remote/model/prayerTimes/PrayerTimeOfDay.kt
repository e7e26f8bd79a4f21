package com.selmenix.datasource.remote.model.prayerTimes

import com.google.gson.annotations.SerializedName

/**
 * gdate and hdate are the JSON keys; timings is read by field name.
 */
data class PrayerTimeOfDay(
    @SerializedName("gdate")
    val gDate: String,
    @SerializedName("hdate")
    val hDate: String,
    val timings: PrayerTime
)

/**
 * The response's list and each day in it may be null: nulls are dropped.
 */
fun prayerTimeOfDayClassMapper(prayerTimes: List<PrayerTimeOfDay?>?): List<PrayerTimeOfDay> {
    return prayerTimes.orEmpty().filterNotNull()
}
