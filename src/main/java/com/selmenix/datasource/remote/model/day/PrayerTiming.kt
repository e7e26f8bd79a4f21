/*
 * Holds one day's seven prayer time strings as parsed, and mapToDomain converts them into the UI
 * PrayerTiming by wrapping each in a PrayerTime with a label and drawable.
 */
package com.selmenix.datasource.remote.model.day

import com.selmenix.ui.R
import com.selmenix.ui.home.model.PrayerTime

data class PrayerTiming(
    val Imsak: String,
    val Fajr: String,
    val Sunrise: String,
    val Dhuhr: String,
    val Sunset: String,
    val Maghrib: String,
    val Midnight: String
)

/**
 * Arguments are positional, Imsak through Midnight, so the UI constructor's parameter order must
 * match this order.
 */
fun PrayerTiming.mapToDomain(): com.selmenix.ui.home.model.PrayerTiming {
    return com.selmenix.ui.home.model.PrayerTiming(
        PrayerTime("Imsak", Imsak, R.drawable.ic_timing_imsak),
        PrayerTime("Fajr", Fajr, R.drawable.ic_timing_sunrise),
        PrayerTime("Sunrise", Sunrise, R.drawable.ic_timing_sunrise),
        PrayerTime("Dhuhr", Dhuhr, R.drawable.ic_timing_dhuhr),
        PrayerTime("Sunset", Sunset, R.drawable.ic_timing_sunset),
        PrayerTime("Maghrib", Maghrib, R.drawable.ic_timing_isha),
        PrayerTime("Midnight", Midnight, R.drawable.ic_timing_midnight),
    )
}
