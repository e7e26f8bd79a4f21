/*
 * String constants equal to the PrayerTime property names, one per time.
 */
package com.selmenix.datasource.remote.model.prayerTimes

object PrayerTimeNames {
    const val Fajr = "Fajr"
    const val Dhuhr = "Dhuhr"
    const val Maghrib = "Maghrib"
}
