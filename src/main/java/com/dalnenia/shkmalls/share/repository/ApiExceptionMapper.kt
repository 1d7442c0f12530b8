package com.dalnenia.shkmalls.share.repository

import result.ErrorListResult
import result.ErrorResult
import result.NetworkErrorResult
import java.net.SocketTimeoutException
import java.net.UnknownHostException

/**
 * traceId is used only for server errors.
 */
fun ErrorResult.toApiException(traceId: String) = when (this) {
    is NetworkErrorResult -> {
        // Timeouts and unknown hosts get their own types. Any other cause keeps its message, with
        // fixed text if the message is absent.
        APIExceptions.NetworkException(when (val cause = this.cause) {
            is SocketTimeoutException -> NetworkExceptionType.Timeout
            is UnknownHostException -> NetworkExceptionType.UnknownHost
            else -> NetworkExceptionType.Other(cause?.message ?: "unknown NetworkException")
        })
    }

    is ErrorListResult -> {
        APIExceptions.ServerException(
            traceId,
            this.code,
            this.message
        )
    }

    else -> APIExceptions.OtherException(this.message)
}
