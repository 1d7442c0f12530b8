/*
 * Sealed error hierarchy: a when over Errors must cover these four cases and the DeepLinkError
 * types.
 */
package com.dalnenia.shkmalls.extensions

sealed class Errors {
    data class Network(val message: String) : Errors()
    data class General(val message: String, val errorCode: List<String>? = null, val traceId: String? = null) : Errors()
    object Unknown : Errors()
    data class Ignore(val errorCode: String) : Errors()
}
