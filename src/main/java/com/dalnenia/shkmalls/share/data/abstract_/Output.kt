/*
 * Nests marker interfaces for info, loading and error output. Each of the three error data classes
 * implements Error and carries a message, error codes or a trace id.
 */
package com.dalnenia.shkmalls.share.data.abstract_

interface Output {
    interface Info
    interface Loading
    interface Error {
        data class GeneralError(
            val message: String,
            val errorCode: List<String>? = null,
            val traceId: String? = null
        ) : Error
        data class NetworkError(val message: String) : Error
        data class IgnoreError(val errorCode: String) : Error
    }
}
