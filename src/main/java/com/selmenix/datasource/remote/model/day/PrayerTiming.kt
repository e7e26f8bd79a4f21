package com.selmenix.datasource.remote.model.day

/**
 * Property names match the JSON keys exactly, since no SerializedName is given.
 */
data class PrayerTiming(
    val Imsak: String,
    val Fajr: String,
    val Sunrise: String,
    val Dhuhr: String,
    val Sunset: String,
    val Maghrib: String,
    val Midnight: String
)
