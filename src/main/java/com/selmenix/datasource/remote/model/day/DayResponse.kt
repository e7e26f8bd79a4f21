/*
 * Concrete BaseResponse whose data payload is a single Day object.
 */
package com.selmenix.datasource.remote.model.day

import com.selmenix.datasource.remote.model.BaseResponse

class DayResponse : BaseResponse<Day>()
