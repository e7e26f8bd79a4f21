/*
 * Day record read from JSON, with the keys gdate, hdate, timings and show_imsak renamed through
 * SerializedName. dayClassMapper copies it field by field into the UI home model Day and converts
 * the timings through mapToDomain.
 */
package com.selmenix.datasource.remote.model.day

import com.google.gson.annotations.SerializedName

data class Day(
    @SerializedName("gdate") val gregorianDate: String,
    @SerializedName("hdate") val hijriDate: String,
    val quote: String,
    val note1: String,
    val note2: String,
    val notes: List<String>,
    @SerializedName("timings")
    val prayerTiming: PrayerTiming,
    @SerializedName("show_imsak")
    val showImsak: Boolean,
)

fun dayClassMapper(day: Day): com.selmenix.ui.home.model.Day {
    return com.selmenix.ui.home.model.Day(
        day.gregorianDate,
        day.hijriDate,
        day.quote,
        day.note1,
        day.note2,
        day.notes,
        day.prayerTiming.mapToDomain(),
        day.showImsak)
}
