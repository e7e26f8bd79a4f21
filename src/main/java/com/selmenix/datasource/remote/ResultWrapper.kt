package com.selmenix.datasource.remote

/**
 * Represents a wrapper class for different types of API results.
 */
sealed class ResultWrapper<out T> {
    /**
     * Represents a successful API result with a generic value.
     *
     * @param value The successful result value.
     */
    data class Success<T>(val value: T) : ResultWrapper<T>()

    /**
     * Represents a generic error.
     *
     * @param code The error code.
     * @param error The error message.
     */
    data class GenericError(val code: Int? = null, val error: String? = null) : ResultWrapper<Nothing>()

    /**
     * Represents an error due to a network issue.
     */
    object NetworkError : ResultWrapper<Nothing>()
}
