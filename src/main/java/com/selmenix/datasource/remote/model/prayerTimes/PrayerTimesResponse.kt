/*
 * Response whose payload is a nullable list of nullable PrayerTimeOfDay entries.
 */
package com.selmenix.datasource.remote.model.prayerTimes

import com.selmenix.datasource.remote.model.BaseResponse

class PrayerTimesResponse : BaseResponse<List<PrayerTimeOfDay?>?>()
