package com.selmenix.datasource.remote.model.day

import com.selmenix.ui.R
import com.selmenix.ui.home.model.PrayerTime

/**
 * Arguments are positional, so this order must match the domain PrayerTiming constructor. Labels
 * are fixed English strings.
 */
fun PrayerTiming.mapToDomain(): com.selmenix.ui.home.model.PrayerTiming {
    return com.selmenix.ui.home.model.PrayerTiming(
        PrayerTime("Imsak", imsak, R.drawable.ic_timing_imsak),
        PrayerTime("Fajr", fajr, R.drawable.ic_timing_sunrise),
        PrayerTime("Sunrise", sunrise, R.drawable.ic_timing_sunrise),
        PrayerTime("Dhuhr", dhuhr, R.drawable.ic_timing_dhuhr),
        PrayerTime("Sunset", sunset, R.drawable.ic_timing_sunset),
        PrayerTime("Maghrib", maghrib, R.drawable.ic_timing_isha),
        PrayerTime("Midnight", midnight, R.drawable.ic_timing_midnight),
    )
}
