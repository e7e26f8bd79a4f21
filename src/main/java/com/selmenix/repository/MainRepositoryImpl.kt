/*
 * Implements MainRepository by forwarding calls to one of two injected sources. The notification
 * flag, the sound choice, local prayer times and today's data go to LocalDataSource. Day, prayer
 * times and content calls go to RemoteDataSource. No caching, merging or mapping happens here:
 * results and wrappers pass back as the sources produce them, so any error handling lives in the
 * data sources or in callers.
 */
package com.selmenix.repository

import com.selmenix.datasource.local.model.PrayerNotificationTimeDBModel
import com.selmenix.datasource.remote.ResultWrapper
import com.selmenix.datasource.remote.model.content.Content
import com.selmenix.datasource.remote.model.prayerTimes.PrayerTimeOfDay
import com.selmenix.domain.MainRepository
import com.selmenix.repository.datasource.LocalDataSource
import com.selmenix.repository.datasource.RemoteDataSource
import com.selmenix.ui.home.model.Day
import com.selmenix.ui.notificationSound.model.NotificationSound

/**
 * Both sources arrive through the constructor, and the class holds no other state.
 */
class MainRepositoryImpl(
    private val localDataSource: LocalDataSource,
    private val remoteDataSource: RemoteDataSource
) : MainRepository {

    // region Manage Notification
    // ===========================================
    override suspend fun setNotificationStatus(active: Boolean) {
        // The on/off flag is kept only in the local source, and this call makes no remote request.
        localDataSource.setNotificationStatus(active)
    }

    override suspend fun isNotificationActive(): Boolean {
        return localDataSource.isNotificationActive()
    }
    // endregion


    // region Notification Sound
    // ===========================================
    override suspend fun getSelectedNotificationSound(): ResultWrapper<NotificationSound> {
        // The local source's ResultWrapper is returned as it is, whether it reports success or
        // failure.
        return localDataSource.getSelectedNotificationSound()
    }

    override suspend fun saveSelectedNotificationSound(
        notificationSound: NotificationSound
    ): ResultWrapper<Boolean> {
        return localDataSource.saveSelectedNotificationSound(notificationSound)
    }
    // endregion

    // region Remote Task
    // ===========================================
    override suspend fun getDay(): ResultWrapper<Day> {
        // This is a network-backed call. Any failure reaches the caller as the RemoteDataSource's
        // ResultWrapper, with no local fallback.
        return remoteDataSource.getDay()
    }

    override suspend fun getPrayerTimes(): ResultWrapper<List<PrayerTimeOfDay>> {
        return remoteDataSource.getPrayerTimes()
    }

    override suspend fun getPrayerTimes(ids: List<Long>): ResultWrapper<List<PrayerTimeOfDay>> {
        TODO("Not yet implemented")
    }

    override suspend fun savePrayerTimeToLocal(
        date: String,
        prayerTimeName: String,
        prayerTime: Long
    ): Long {
        // The Long returned is exactly what the local source reports for the save.
        return localDataSource.savePrayerTimeToLocal(date, prayerTimeName, prayerTime)
    }

    /**
     * A null from the local source passes straight through to the caller.
     */
    override suspend fun getPrayerTimeFromLocal(id: Long): PrayerNotificationTimeDBModel? {
        return localDataSource.getPrayerTimeFromLocal(id)
    }

    override suspend fun getPrayerTimeFromLocal(
        date: String,
        prayerTimeName: String
    ): PrayerNotificationTimeDBModel? {
        return localDataSource.getPrayerTimeFromLocal(date, prayerTimeName)
    }

    override suspend fun getAllPrayerTimesFromLocal(): List<PrayerNotificationTimeDBModel> {
        return localDataSource.getAllPrayerTimesFromLocal()
    }

    /**
     * The names differ here: this id-filtered variant maps onto getPrayerTimesFromLocal in the
     * data source.
     */
    override suspend fun getAllPrayerTimesFromLocal(ids: List<Long>): List<PrayerNotificationTimeDBModel> {
        return localDataSource.getPrayerTimesFromLocal(ids)
    }

    /**
     * Terms, policies and about text are each fetched remotely on every call, and nothing is
     * cached here.
     */
    override suspend fun getTerms(): ResultWrapper<Content> {
        return remoteDataSource.getTerms()
    }

    override suspend fun getPolicies(): ResultWrapper<Content> {
        return remoteDataSource.getPolicies()
    }

    override suspend fun getAbout(): ResultWrapper<Content> {
        return remoteDataSource.getAbout()
    }

    /**
     * Today's data is stored and read locally, whereas getDay above always goes to the remote
     * source.
     */
    override suspend fun saveTodayData(day: Day): ResultWrapper<Boolean> {
       return localDataSource.saveTodayData(day)
    }

    override suspend fun getTodayData(): ResultWrapper<Day?> {
        return localDataSource.getTodayData()
    }


    // endregion
}
