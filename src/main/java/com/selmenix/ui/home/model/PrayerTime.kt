/*
 * Wraps one named prayer time whose text begins with a two-digit 24-hour hour.
 */
package com.selmenix.ui.home.model

import com.selmenix.utils.convert24hourTo12hour

data class PrayerTime(
        val name: String,
        private val pValue: String,
        val icon: Int
) {
    val value: String
        get() = if (hour > 12) pValue.convert24hourTo12hour() else pValue

    private val hour: Int = Integer.parseInt(pValue.substring(0, 2))

    /**
     * Hour 12 counts as PM even though value leaves it unconverted.
     */
    val isPM: Boolean
        get() = hour > 11
}
