/*
 * Runs GraphQL query and mutation calls through identical steps and wraps each outcome in
 * ApiResponse. On a result, the trace id is read from the entry named x-tp-trace-id and added to
 * the extensions map. A non-empty d list is reported to the tracker as a response event. On an
 * o4.a_2 failure, the call is logged and tracked as a network event, and a mapped exception is
 * rethrown. The logger and tracker are resolved lazily, with synchronized initialization.
 */
package app.base

import app.analytics4.ApiExceptionLogger
import app.analytics4.ErrorEvent
import app.model.ApiResponse
import app.repository.ExceptionMapper
import app.ui.layout.CompositeLogger
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

/** Shared GraphQL request orchestration for repository-level query and mutation execution. */
open class BaseRequestRepository : KoinComponent {

    private val logger by inject<CompositeLogger>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    private val tracker by inject<ApiExceptionLogger>(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * Anonymous subclasses have no simple name, so they fall back to this literal; the tag is sent
     * with every tracked event.
     */
    val logTag: String = this::class.simpleName ?: "BaseRequestRepository"

    suspend fun <D : i4.n_2.a_2> mutation(
        authCondition: h4.b_2,
        apiCall: i4.n_2<D>
    ): ApiResponse<D> {
        // Declared outside try so both branches share it; it stays null until a matching entry is
        // found.
        var traceId: String? = null
        return try {
            val apolloResponse = h4.a_2(authCondition, apiCall).a()

            val httpInfo = apolloResponse.f.c(t4.b_2.b)
            // firstOrNull takes the first match, so a repeated name yields its first value; the
            // result is null when httpInfo or its a list is null.
            traceId = httpInfo?.a?.firstOrNull { it.a == "x-tp-trace-id" }?.b

            // Map plus replaces any existing x-tp-trace-id entry, and the key is added even when
            // traceId is null.
            val updatedExtensions = apolloResponse.e + mapOf("x-tp-trace-id" to traceId)

            // takeIf skips both null and empty lists, so only a non-empty d is tracked; the
            // response is still returned normally.
            apolloResponse.d?.takeIf { it.isNotEmpty() }?.also { errs ->
                val operationName = apiCall.a()
                // Tracking failures are ignored.
                try {
                    tracker.logApiExceptionEvent(
                        errorEvent = ErrorEvent.ResponseExceptionEvent(
                            logTag,
                            operationName,
                            "Mutation",
                            traceId,
                            errs
                        )
                    )
                } catch (ignored: Exception) {
                }
            }

            // d is passed through unchanged, so callers see errors next to c.
            ApiResponse(apolloResponse.d, apolloResponse.c, updatedExtensions)
        } catch (e: o4.a_2) {
            // Only the o4.b_2 subtype carries the u list searched for the trace id; other failures
            // keep the value from the try block.
            if (e is o4.b_2) {
                traceId = e.u.firstOrNull { it.a == "x-tp-trace-id" }?.b
            }

            logger.logError("ApolloException", "mutation: $apiCall $traceId")
            val operationName = apiCall.a()
            // Tracking failures are ignored.
            try {
                tracker.logApiExceptionEvent(
                    errorEvent = ErrorEvent.NetworkExceptionEvent(
                        logTag,
                        operationName,
                        "Mutation",
                        traceId,
                        e
                    )
                )
            } catch (ignored: Exception) {
            }

            // Callers never receive an ApiResponse for a failed call, only the mapped exception
            // carrying traceId.
            throw ExceptionMapper.toApiException(e, traceId)
        }
    }

    /**
     * Mirrors mutation step for step; only the log prefix and the "Query" label differ, and D has
     * no upper bound here.
     */
    suspend fun <D> query(
        authCondition: h4.b_2,
        apiCall: i4.s_2<D>
        ): ApiResponse<D> {
        var traceId: String? = null
        return try {
            val apolloResponse = h4.a_2(authCondition, apiCall).a()

            val httpInfo = apolloResponse.f.c(t4.b_2.b)
            traceId = httpInfo?.a?.firstOrNull { it.a == "x-tp-trace-id" }?.b

            val updatedExtensions = apolloResponse.e + mapOf("x-tp-trace-id" to traceId)

            apolloResponse.d?.takeIf { it.isNotEmpty() }?.also { errs ->
                val operationName = apiCall.a()
                // Tracking failures are ignored.
                try {
                    tracker.logApiExceptionEvent(
                        errorEvent = ErrorEvent.ResponseExceptionEvent(
                            logTag,
                            operationName,
                            "Query",
                            traceId,
                            errs
                        )
                    )
                } catch (ignored: Exception) {
                }
            }

             ApiResponse(apolloResponse.d, apolloResponse.c, updatedExtensions)
        } catch (e: o4.a_2) {
            if (e is o4.b_2) {
                // Same lookup as in the try branch, so a trace id from the exception takes the
                // place of any earlier value.
                traceId = e.u.firstOrNull { it.a == "x-tp-trace-id" }?.b
            }

            logger.logError("ApolloException", "query: $apiCall $traceId")
            val operationName = apiCall.a()
            // Tracking failures are ignored.
            try {
                tracker.logApiExceptionEvent(
                    errorEvent = ErrorEvent.NetworkExceptionEvent(
                        logTag,
                        operationName,
                        "Query",
                        traceId,
                        e
                    )
                )
            } catch (ignored: Exception) {
            }

            // Like mutation, the mapped exception is thrown only after logging and tracking have
            // run.
            throw ExceptionMapper.toApiException(e, traceId)
        }
    }
}
