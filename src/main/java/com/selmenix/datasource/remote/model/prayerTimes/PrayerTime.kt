/*
 * Holds three daily prayer times as strings, with mappers that pass their input through unchanged.
 */
package com.selmenix.datasource.remote.model.prayerTimes

data class PrayerTime(
    val Fajr: String,
    val Dhuhr: String,
    val Maghrib: String
)

fun PrayerTime.mapToDomain(): PrayerTime {
    return this
}

/**
 * Returns the given list itself, not a copy.
 */
fun prayerTimingsClassMapper(prayerTimes: List<PrayerTime>): List<PrayerTime> {
    return prayerTimes
}
