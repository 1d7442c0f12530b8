/*
 * Defines the sealed set of errors the repositories raise, plus a wrapper that turns Apollo
 * request failures into that set.
 */
package com.dalnenia.shkmalls.share.repository

import app.apollo.ShkpApolloResponse
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.exception.ApolloException

/**
 * Because the class is sealed, a when over APIExceptions can cover all five nested cases without
 * an else branch.
 */
sealed class APIExceptions : Exception() {
    data class ApiResponseException(
        val traceId: String?,
        val errorCodeList: List<String>,
        override val message: String?
    ) : APIExceptions()

    data class EmptyDataException(
        val traceId: String?,
        override val message: String?
    ) : APIExceptions()

    data class NetworkException(val type: NetworkExceptionType) : APIExceptions()

    data class OtherException(override val message: String?) : APIExceptions()

    data class ServerException(
        val traceId: String?,
        val code: Int,
        override val message: String?
    ) : APIExceptions()
}

// Runs the request and rethrows request errors as APIExceptions.
suspend inline fun <D : Operation.Data> executeWithMassagedException(action: suspend () -> ShkpApolloResponse<D>): ShkpApolloResponse<D> {
    try {
        return action.invoke()
    } catch (ex: ApolloException) {
        // Only ApolloException is translated, with null passed to toApiException; any other
        // throwable from the action propagates unchanged.
        throw ex.toApiException(null)
    }
}
