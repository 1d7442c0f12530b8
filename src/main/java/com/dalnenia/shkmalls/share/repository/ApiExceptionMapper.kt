/*
 * Maps an ApolloException to an APIExceptions value by its subclass. Network errors become
 * NetworkException, HTTP errors become ServerException with the caller's traceId and status code,
 * and any other error becomes OtherException.
 */
package com.dalnenia.shkmalls.share.repository

import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.exception.ApolloNetworkException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

fun ApolloException.toApiException(traceId: String?) = when (this) {
    is ApolloNetworkException -> {
        // The network type is chosen from the wrapped cause rather than the Apollo exception
        // itself. A null cause, or another cause with no message, falls back to a fixed text.
        APIExceptions.NetworkException(when (val cause = this.cause) {
            is SocketTimeoutException -> NetworkExceptionType.Timeout
            is UnknownHostException -> NetworkExceptionType.UnknownHost
            else -> NetworkExceptionType.Other(cause?.message ?: "unknown NetworkException")
        })
    }

    is ApolloHttpException -> {
        APIExceptions.ServerException(
            traceId,
            this.statusCode,
            this.message
        )
    }

    else -> APIExceptions.OtherException(this.message)
}
