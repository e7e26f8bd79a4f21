/*
 * Declares Retrofit GET calls, with paths relative to the client's base URL; each suspends until
 * the response body is converted into its response model.
 */
package com.selmenix.datasource.remote

import com.selmenix.datasource.remote.model.content.ContentResponse
import com.selmenix.datasource.remote.model.day.DayResponse
import com.selmenix.datasource.remote.model.prayerTimes.PrayerTimesResponse
import retrofit2.http.GET

interface MainEndpoint {

    /**
     * The three page calls share one path and differ only in the slug query value.
     */
    @GET("get_page/?slug=terms")
    suspend fun getTerms(): ContentResponse

    @GET("get_page/?slug=policies")
    suspend fun getPolicies(): ContentResponse

    @GET("get_page/?slug=about")
    suspend fun getAbout(): ContentResponse

    @GET("day")
    suspend fun getTodayData(): DayResponse

    @GET("prayer_times/?mut=")
    suspend fun getPrayerTimes(): PrayerTimesResponse
}
