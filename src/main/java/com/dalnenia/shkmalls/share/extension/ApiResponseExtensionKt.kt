/*
 * Handles errors on an Apollo-style response. logApiErrors logs either the errors or a null-data
 * notice. throwApiResponseException raises a typed exception for the same two cases, carrying the
 * trace id from the response extensions. containsErrorCode searches error extensions for a code.
 */
package com.dalnenia.shkmalls.share.extension

import analytics.CompositeLogger
import app.apollo.ShkpApolloResponse
import com.apollographql.apollo.api.Error
import com.dalnenia.shkmalls.share.common.Constant
import com.dalnenia.shkmalls.share.repository.APIExceptions

fun <T> ShkpApolloResponse<T>.logApiErrors(
    apiName: String = "",
    loggerTagName: String,
    logger: CompositeLogger
) {
    if (errors.isNullOrEmpty().not()) {
        errors?.let { errors->
            var errorsString = ""
            // Builds a numbered list, for example two errors give "(1) first \n(2) second \n".
            errors.forEachIndexed { index, error ->
                errorsString += "(${index + 1}) ${error.message} \n"
            }
            logger.debug(loggerTagName, "$apiName Api shows error : $errorsString")
        }
    } else {
        // A null data field is reported only when there are no errors, so the two messages never
        // appear together.
        if (data == null) {
            logger.debug(loggerTagName, "$apiName api data is null")
        }
    }
}

fun <T> ShkpApolloResponse<T>.getApiCode(): String? {
    return extensions?.get(Constant.ApiCode.Key.traceIdHeader) as? String
}

fun List<Error>.containsErrorCode(errorCode: String): Boolean {
    // An error matches only if its extensions contain the key and that value's string form equals
    // errorCode exactly.
    return this.any { errors: Error ->
        errors.extensions?.contains(Constant.ApiCode.Key.errorCodeKey) == true &&
                errors.extensions?.get(Constant.ApiCode.Key.errorCodeKey)?.toString() == errorCode
    }
}

fun <T: Any> ShkpApolloResponse<T?>.throwApiResponseException(apiName: String = ""): T {
    val traceId = getApiCode()
    if (errors.isNullOrEmpty().not()) {
        errors?.let { errors->
            var errorsString = ""
            errors.forEachIndexed { index, error ->
                errorsString += "(${index + 1}) ${error.message} \n"
            }
            // Errors without an errorCode extension are skipped, so this list can be shorter than
            // errors.
            val errorCodeList = errors.mapNotNull { it.extensions?.get("errorCode")?.toString() }
            throw APIExceptions.ApiResponseException(
                traceId,
                errorCodeList,
                "$apiName Api shows error : $errorsString"
            )
        }
    } else {
        if (data == null) {
            throw APIExceptions.EmptyDataException(traceId, "$apiName api data is null")
        }
    }
    // Both branches above throw when errors exist or data is null, so data is non-null here.
    return data!!
}
