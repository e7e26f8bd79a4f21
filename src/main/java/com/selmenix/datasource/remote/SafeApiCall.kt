/*
 * Runs a suspending API call on the given dispatcher and turns its value or thrown exception into
 * a ResultWrapper. handleServerResponse is then applied to that result to unwrap a BaseResponse
 * payload through a mapper. Failures from the first step pass through the second unchanged, so
 * callers see one ResultWrapper of mapped data.
 */
package com.selmenix.datasource.remote

import com.selmenix.datasource.remote.model.BaseResponse
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import retrofit2.HttpException
import java.io.IOException

suspend fun <T> safeApiCall(dispatcher: CoroutineDispatcher, apiCall: suspend () -> T): ResultWrapper<T> {
    return withContext(dispatcher) {
        try {
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            // IOException becomes NetworkError; HttpException becomes GenericError with the HTTP
            // status code; any other exception becomes GenericError with a null code.
            when (throwable) {
                is IOException -> ResultWrapper.NetworkError
                is HttpException -> {
                    val code = throwable.code()
                    convertErrorBody(throwable)
                    ResultWrapper.GenericError(code, "Server response error!")
                }
                else -> ResultWrapper.GenericError(null, "Unexpected error!")
            }
        }
    }
}

fun <T, V> ResultWrapper<BaseResponse<T>>.handleServerResponse(
    mapper: (T) -> V
): ResultWrapper<V> {
    val response = this
    return when (response) {
        is ResultWrapper.Success -> {
            val value = response.value
            // hasError is true when status is missing or not "ok", so a response with status
            // "error" but non-null data still yields GenericError carrying the server message.
            if (value.hasError())
                ResultWrapper.GenericError(null, value.message)
            else if (value.apiData == null)
                ResultWrapper.GenericError(null, "Missing data!")
            else
                ResultWrapper.Success(mapper(value.apiData))
        }
        is ResultWrapper.GenericError -> response
        is ResultWrapper.NetworkError -> response
    }
}

private fun convertErrorBody(throwable: HttpException): String? {
    return throwable.response()?.errorBody()?.string()
}
