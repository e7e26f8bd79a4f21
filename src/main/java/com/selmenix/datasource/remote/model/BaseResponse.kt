package com.selmenix.datasource.remote.model

import com.google.gson.annotations.SerializedName

/**
 * Base API response with basic attributes
 */
open class BaseResponse<V> {
    /** Contains actual data */
    @SerializedName("data")
    val apiData: V? = null
    /** Error message */
    val message: String? = null
    /** Status of response, `ok` when successful */
    private val status: String? = null

    /** Check if there is an error in response */
    fun hasError(): Boolean {
        // A missing status counts as an error; only exactly "ok" is success.
        return status?.let { stat -> stat != "ok" } ?: run { true }
    }
}
