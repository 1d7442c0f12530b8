/*
 * Runs Apollo GraphQL mutations and queries and wraps each outcome in a GraphQlResponse whose
 * extensions also carry the trace id read from the HTTP response headers. When data comes back it
 * is returned at once. Otherwise the failure is logged and reported to crashlytics, and then
 * either thrown as an API exception when a transport exception exists, or returned with its
 * GraphQL errors and null data. Both methods follow the same steps and share only the injected
 * logger, crashlytics helper and class name.
 */
package com.dalnenia.shkmalls.share.repository.base

import analytics.CompositeLogger
import network.GraphQlResponse
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.exception.ApolloHttpException
import com.apollographql.apollo.network.http.HttpInfo
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.helper.firebase.ApiExceptionEvent
import com.dalnenia.shkmalls.share.helper.firebase.CrashlyticsHelper
import com.dalnenia.shkmalls.share.repository.toApiException
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/**
 * As a KoinComponent, the logger and crashlytics helper are resolved lazily from Koin when first
 * used, so a Koin context must be running before a request fails.
 */
open class BaseRequestRepository : KoinComponent {

    private val logger: CompositeLogger by inject()
    private val crashlytics: CrashlyticsHelper by inject()
    /**
     * Reads the runtime class, so reports name the subclass; the fallback covers classes without a
     * simple name, such as anonymous ones.
     */
    private val className: String = this::class.simpleName ?: "BaseRequestRepository"

    /**
     * Executes the mutation and returns its response. It throws only when Apollo reports an
     * exception alongside missing data.
     */
    suspend fun <D : Mutation.Data> mutation(
        client: ApolloClient,
        mutation: Mutation<D>
    ): GraphQlResponse<D> {
        val response = client
            .mutation(mutation)
            .execute()
        // Null when no HttpInfo is in the execution context or the header is absent. It is a var
        // because an HTTP exception can replace it below.
        var traceId = response.executionContext[HttpInfo]?.headers?.find {
            it.name == Constant.ApiCode.Key.traceIdHeader
        }?.value

        // Adds the trace id under the header name, even when it is null; an existing extension
        // with that key is overwritten.
        val extensions = response.extensions
            .plus(
                mapOf(
                    Constant.ApiCode.Key.traceIdHeader to traceId
                )
            )
        // Data alone decides success, so partial data with GraphQL errors is returned here without
        // reporting those errors.
        if (response.data != null) {
            return GraphQlResponse(
                errors = response.errors,
                data = response.data,
                extensions = extensions
            )
        } else {
            logger.error(
                microTag = "ApolloRequest",
                msg = "mutation: $mutation $response"
            )
            response.exception?.let {
                // Only HTTP exceptions are reported to crashlytics; other exceptions are thrown
                // without an event. The trace id is replaced by the failed response's header
                // value, which may be null even if one was found earlier.
                if (it is ApolloHttpException) {
                    // Trace id is taken from the failed response's headers
                    traceId = it.headers.find { error ->
                        error.name == Constant.ApiCode.Key.traceIdHeader
                    }?.value
                    try {
                        crashlytics.logApiExceptionEvent(
                            ApiExceptionEvent.NetworkException(
                                className = className,
                                apiName = "${mutation.name()}",
                                apiType = "Mutation",
                                traceId = traceId,
                                exception = it
                            )
                        )
                    } catch (e: Exception) {
                        // Reporting failures are ignored
                    }
                }
                // Throwing here means the error-report step below runs only when Apollo gave no
                // exception.
                throw it.toApiException(
                    traceId = traceId
                )
            }
            // An empty error list is treated like no errors, so nothing is reported.
            response.errors?.takeIf { it.isNotEmpty() }?.let { errorList ->
                try {
                    crashlytics.logApiExceptionEvent(
                        ApiExceptionEvent.ResponseException(
                            className = className,
                            apiName = "${mutation.name()}",
                            apiType = "Mutation",
                            traceId = traceId,
                            errors = errorList
                        )
                    )
                } catch (e: Exception) {
                    // Reporting failures are ignored
                }
            }
            // Data is null on this path, so callers must check the errors themselves; the errors
            // can also be null or empty.
            return GraphQlResponse(
                errors = response.errors,
                data = response.data,
                extensions = extensions
            )
        }
    }

    /**
     * Mirrors mutation step for step, labelling its reports as "Query".
     */
    suspend fun <D : Query.Data> query(
        client: ApolloClient,
        query: Query<D>
    ): GraphQlResponse<D> {
        val response = client
            .query(query)
            .execute()
        var traceId = response.executionContext[HttpInfo]?.headers?.find {
            it.name == Constant.ApiCode.Key.traceIdHeader
        }?.value

        val extensions = response.extensions
            .plus(
                mapOf(
                    Constant.ApiCode.Key.traceIdHeader to traceId
                )
            )
        if (response.data != null) {
            return GraphQlResponse(
                errors = response.errors,
                data = response.data,
                extensions = extensions
            )
        } else {
            logger.error(
                microTag = "ApolloRequest",
                msg = "query: $query $response"
            )
            response.exception?.let {
                if (it is ApolloHttpException) {
                    // Trace id is taken from the failed response's headers
                    traceId = it.headers.find { error ->
                        error.name == Constant.ApiCode.Key.traceIdHeader
                    }?.value
                    try {
                        crashlytics.logApiExceptionEvent(
                            ApiExceptionEvent.NetworkException(
                                className = className,
                                apiName = "${query.name()}",
                                apiType = "Query",
                                traceId = traceId,
                                exception = it
                            )
                        )
                    } catch (e: Exception) {
                        // Reporting failures are ignored
                    }
                }
                // The trace id passed here is the one taken from the exception headers when the
                // exception is an HTTP one.
                throw it.toApiException(
                    traceId = traceId
                )
            }

            // Only a non-empty GraphQL error list produces a ResponseException report; failures to
            // report are swallowed so the response still returns.
            response.errors?.takeIf { it.isNotEmpty() }?.let { errorList ->
                try {
                    crashlytics.logApiExceptionEvent(
                        ApiExceptionEvent.ResponseException(
                            className = className,
                            apiName = "${query.name()}",
                            apiType = "Query",
                            traceId = traceId,
                            errors = errorList
                        )
                    )
                } catch (e: Exception) {
                    // Reporting failures are ignored
                }
            }

            // Returns null data with whatever errors came back, possibly none.
            return GraphQlResponse(
                errors = response.errors,
                data = response.data,
                extensions = extensions
            )
        }
    }
}
