/*
 * Models one day's view data: two dates stored as dd-MM-yyyy strings, notes and prayer times.
 * Every computed property re-parses the stored strings on each access, rendering the Hijri date
 * and weekday with Arabic names and the Gregorian ones in English.
 */
package com.selmenix.ui.home.model

import com.selmenix.utils.convertNumbersToArabic
import com.selmenix.utils.toDate
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

data class Day(
        val gregorianDate: String,
        val hijriDate: String,
        val quote: String,
        val note1: String,
        val note2: String,
        val notes: List<String>,
        val prayerTiming: PrayerTiming,
        val showImsak: Boolean
) {
    /**
     * Day, month and year are taken at fixed offsets, so hijriDate needs at least ten characters;
     * e.g. "05-09-1445" gives month 9 and so the ninth name, while a month outside 1-12 throws.
     */
    val hijriFormattedDate: String
        get() {
            val hijriMonths: ArrayList<String> = arrayListOf(
                    "ٱلْمُحَرَّم",
                    "صَفَر",
                    "رَبِيع ٱلْأَوَّل",
                    "رَبِيع ٱلثَّانِي",
                    "جُمَادَىٰ ٱلْأُولَىٰ",
                    "جُمَادَىٰ ٱلثَّانِيَة",
                    "رَجَب",
                    "شَعْبَان",
                    "رَمَضَان",
                    "شَوَّال",
                    "ذُو ٱلْقَعْدَة",
                    "ذُو ٱلْحِجَّة"
            )
            // hijriDate is laid out as dd-MM-yyyy
            val month = Integer.parseInt(hijriDate.substring(3, 5))
            val date = "${hijriDate.substring(0, 2)} ${hijriMonths[month - 1]} ${hijriDate.substring(6, 10)}"
            return date.convertNumbersToArabic()
        }

    /**
     * E.g. "05-03-2024" formats as "05 March 2024", with the month in English whatever the device
     * locale.
     */
    val gregorianFormattedDate: String
        get() = SimpleDateFormat("dd MMMM yyyy", Locale.ENGLISH).format(gregorianDate.toDate("dd-MM-yyyy"))

    val gregorianDay: String
        get() = SimpleDateFormat("EEEE", Locale.ENGLISH).format(gregorianDate.toDate("dd-MM-yyyy"))

    val hijriDay: String
        get() {
            val days: ArrayList<String> = arrayListOf(
                    "الاحد",
                    "الاثنين",
                    "الثلاثاء",
                    "الاربعاء",
                    "الخميس",
                    "الجمعة",
                    "السبت"
            )
            // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes the
            // list, which starts at Sunday.
            val calendar = Calendar.getInstance()
            calendar.time = gregorianDate.toDate("dd-MM-yyyy")
            return days[calendar.get(Calendar.DAY_OF_WEEK) - 1]
        }
}
