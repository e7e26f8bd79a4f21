/*
 * Declares suspend remote fetches for the current day, a list of prayer times of the day and three
 * content pages (about, policies, terms), each returned inside a ResultWrapper.
 */
package com.selmenix.repository.datasource

import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.datasource.remote.model.content.Content
import com.selmenix.datasource.remote.model.prayerTimes.PrayerTimeOfDay
import com.selmenix.ui.home.model.Day

interface RemoteDataSource {
    suspend fun getDay(): ResultWrapper<Day>
    suspend fun getPrayerTimes(): ResultWrapper<List<PrayerTimeOfDay>>
    suspend fun getAbout():ResultWrapper<Content>
    suspend fun getPolicies():ResultWrapper<Content>
    suspend fun getTerms():ResultWrapper<Content>
}
