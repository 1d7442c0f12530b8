/*
 * Names the kind of network failure: unknown host, timeout, or another with its message.
 */
package com.dalnenia.shkmalls.share.repository

sealed class NetworkExceptionType {
    object UnknownHost : NetworkExceptionType()
    data class Other(val message: String?) : NetworkExceptionType()
    object Timeout : NetworkExceptionType()
}
