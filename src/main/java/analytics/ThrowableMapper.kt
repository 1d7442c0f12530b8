/*
 * Maps any Throwable to an Output.Error according to its concrete type, and logs a debug line
 * through the given logger for API and unknown errors. An Apollo exception is first converted to
 * an APIExceptions that carries the trace id header value, then mapped again by recursion, so both
 * paths share one set of rules. Some server and response codes become IgnoreError instead of
 * GeneralError.
 */
package analytics

import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.data.errors.frontend.GeneralErrorCode
import com.dalnenia.shkmalls.share.repository.APIExceptions
import com.dalnenia.shkmalls.share.repository.toApiException
import errors.MissingDataException
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloHttpException

/**
 * defaultMsg is used only in the fallback branch, when the throwable has no message; tag labels
 * each debug line.
 */
fun Throwable.toOutputError(defaultMsg: String, tag: String, logger: CompositeLogger): Output.Error {
    return when (this) {
        is MissingDataException -> Output.Error.GeneralError(
            message = msg,
            errorCode = listOf(errorCode.toString()),
            traceId = null
        )

        is ApolloException -> {
            // Only HTTP errors carry headers to look up the trace id in
            toApiException((this as? ApolloHttpException)?.headers?.firstOrNull {
                // The header name must match exactly. If no header matches, or the exception is
                // not an HTTP one, the trace id passed on is null.
                it.name == Constant.ApiCode.Key.traceIdHeader
            }?.value)
                .toOutputError(defaultMsg, tag, logger)
        }

        is APIExceptions -> {
            when (this) {
                is APIExceptions.NetworkException -> {
                    logger.d(tag, "----- log NetworkException= ${this.message ?: "unexpected network error"}")
                    // Network errors drop the message text and send the type's string form as the
                    // message.
                    Output.Error.NetworkError(
                        message = type.toString()
                    )
                }

                is APIExceptions.OtherException -> {
                    logger.d(tag, "----- log OtherException= ${this.message ?: "unexpected general error"}")
                    Output.Error.GeneralError(
                        message = message.toString(),
                        errorCode = listOf(GeneralErrorCode.APIOtherExceptionErrorCode.toString()),
                        traceId = null
                    )
                }

                is APIExceptions.ServerException -> {
                    logger.d(tag, "----- log ServerException= ${this.message ?: "unexpected general error"}")
                    // The three listed Constant codes become IgnoreError with the code as text;
                    // any other code gives GeneralError and keeps the server's trace id.
                    when (code) {
                        Constant.ApiCode.Error.code1009,
                        Constant.ApiCode.Error.statusCode510,
                        Constant.ApiCode.Error.statusCode520 -> {
                            Output.Error.IgnoreError(
                                errorCode = code.toString()
                            )
                        }

                        else -> {
                            Output.Error.GeneralError(
                                message = message.toString(),
                                errorCode = listOf(GeneralErrorCode.APIServiceExceptionErrorCode.toString()),
                                traceId = traceId
                            )
                        }
                    }
                }

                is APIExceptions.EmptyDataException -> {
                    logger.d(tag, "----- log EmptyDataException= ${this.message ?: "unexpected general error"}")
                    Output.Error.GeneralError(
                        message = message.toString(),
                        errorCode = listOf(GeneralErrorCode.APIEmptyDataExceptionErrorCode.toString()),
                        traceId = traceId
                    )
                }

                is APIExceptions.ApiResponseException -> {
                    logger.d(tag, "----- log ApiResponseException= ${this.message ?: "unexpected general error"}")
                    when {
                        // If ksCode1009 appears anywhere in the list, the whole error is ignored,
                        // and errorCode is the list's toString form, so a list of the codes A and
                        // B gives the single string [A, B].
                        errorCodeList.contains(Constant.ApiCode.Error.ksCode1009) -> {
                            Output.Error.IgnoreError(
                                errorCode = errorCodeList.toString()
                            )
                        }

                        else -> {
                            Output.Error.GeneralError(
                                message = message.toString(),
                                errorCode = errorCodeList,
                                traceId = traceId
                            )
                        }
                    }
                }
            }
        }

        else -> {
            // simpleName is null for anonymous classes, and then shows as the text null in both
            // the log line and the message.
            val errorName = this::class.simpleName
            logger.d(tag, "----- log =$errorName: ${message ?: "Non api error"}")
            // No traceId argument is passed here, unlike the other GeneralError branches.
            Output.Error.GeneralError(
                message = "$errorName: ${message ?: defaultMsg}",
                errorCode = listOf(GeneralErrorCode.UnknownErrorCode.toString()),
            )
        }
    }
}
