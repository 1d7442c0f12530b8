/*
 * Describes failed API calls as an event name plus a parameter map, for response errors, network
 * failures and profile socket timeouts. Each case uses its apiName as the event name and keys its
 * values by the ParamName constants. Values such as traceId or an exception message may be null in
 * the map.
 */
package com.dalnenia.shkmalls.share.helper.firebase

import com.apollographql.apollo.api.Error

sealed class ApiExceptionEvent(
    val eventName: String,
    val params: Map<String, Any?>
) {
    data class ResponseException(
        val className: String,
        val apiName: String,
        val apiType: String,
        val traceId: String?,
        val errors: List<Error>?
    ) : ApiExceptionEvent(
        apiName,
        params = mapOf(
            ParamName.Class_Name to className,
            ParamName.API_Type to apiType,
            ParamName.Trace_Id to traceId,
            ParamName.Errors to errors?.mapNotNull {
                /**
                 * Errors without extensions are dropped by mapNotNull. Each remaining error gets
                 * its message added under "message", replacing any message key already in the
                 * extensions. The whole list is then sent as one string.
                 */
                val temp = it.extensions
                val message = it.message
                temp?.plus(
                    mapOf("message" to message)
                )
            }?.toString()
        )
    )

    data class NetworkException(
        val className: String,
        val apiName: String,
        val apiType: String,
        val traceId: String?,
        val exception: Exception
    ) : ApiExceptionEvent(
        apiName,
        params = mapOf(
            ParamName.Class_Name to className,
            ParamName.API_Type to apiType,
            ParamName.Trace_Id to traceId,
            ParamName.Exception to exception.message
        )
    )

    data class ProfileSocketTimeoutException(
        val apiName: String,
        val exception: Exception,
        val memberId: String
    ) : ApiExceptionEvent(
        apiName,
        params = mapOf(
            ParamName.MemberId to memberId,
            ParamName.Exception to exception.message
        )
    )

    companion object {
        object ParamName {
            const val MemberId = "memberId"
            const val Class_Name = "class_name"
            const val API_Type = "api_type"
            const val Trace_Id = "trace_id"
            const val Errors = "errors"
            const val Exception = "exception"
        }
    }
}
