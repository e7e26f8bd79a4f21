/*
 * Groups the seven named prayer times for one day, each a PrayerTime.
 */
package com.selmenix.ui.home.model

data class PrayerTiming(
        val Imsak: PrayerTime,
        val Fajr: PrayerTime,
        val Sunrise: PrayerTime,
        val Dhuhr: PrayerTime,
        val Sunset: PrayerTime,
        val Maghrib: PrayerTime,
        val Midnight: PrayerTime
)
