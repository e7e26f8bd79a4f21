/*
 * Serves the repository's remote data by calling MainEndpoint and returning ResultWrapper values.
 * Every method follows the same two steps. First it runs one endpoint call inside safeApiCall on
 * Dispatchers.IO. Then it hands that outcome to handleServerResponse, with a mapper that turns the
 * response model into the method's return type.
 */
package com.selmenix.datasource.remote

import com.selmenix.datasource.remote.model.content.Content
import com.selmenix.datasource.remote.model.content.contentClassMapper
import com.selmenix.datasource.remote.model.day.dayClassMapper
import com.selmenix.datasource.remote.model.prayerTimes.PrayerTimeOfDay
import com.selmenix.datasource.remote.model.prayerTimes.prayerTimeOfDayClassMapper
import com.selmenix.repository.datasource.RemoteDataSource
import com.selmenix.ui.home.model.Day
import kotlinx.coroutines.Dispatchers

/**
 * The gateway is the only dependency and the class keeps no state of its own, so the methods can
 * be called in any order.
 */
class RemoteDataSourceImpl(private val gateway: MainEndpoint) : RemoteDataSource {

    override suspend fun getDay(): ResultWrapper<Day> {
        return safeApiCall(Dispatchers.IO) {
            gateway.getTodayData()
        }.handleServerResponse(::dayClassMapper)
    }

    /**
     * Here the mapper produces a List<PrayerTimeOfDay> rather than a single object.
     */
    override suspend fun getPrayerTimes(): ResultWrapper<List<PrayerTimeOfDay>> {
        return safeApiCall(Dispatchers.IO) {
            gateway.getPrayerTimes()
        }.handleServerResponse(::prayerTimeOfDayClassMapper)
    }

    /**
     * Terms, policies and about all use contentClassMapper, because all three endpoints return
     * ContentResponse.
     */
    override suspend fun getTerms(): ResultWrapper<Content> {
        return safeApiCall(Dispatchers.IO) {
            gateway.getTerms()
        }.handleServerResponse(::contentClassMapper)
    }

    override suspend fun getPolicies(): ResultWrapper<Content> {
        return safeApiCall(Dispatchers.IO) {
            gateway.getPolicies()
        }.handleServerResponse(::contentClassMapper)
    }

    override suspend fun getAbout(): ResultWrapper<Content> {
        return safeApiCall(Dispatchers.IO) {
            gateway.getAbout()
        }.handleServerResponse(::contentClassMapper)
    }
}
