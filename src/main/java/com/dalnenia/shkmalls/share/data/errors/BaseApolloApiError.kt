/*
 * Sorts API failures into three Output.Error cases: a server error with a numeric code, a network
 * error with a NetworkExceptionType, and any other failure. Each case takes a required message and
 * an optional title.
 */
package com.dalnenia.shkmalls.share.data.errors

import com.dalnenia.shkmalls.share.data.abstract_.Output
import com.dalnenia.shkmalls.share.repository.NetworkExceptionType

/**
 * Because the class is sealed, a when over these three cases can be exhaustive without an else
 * branch.
 */
sealed class BaseApolloApiError(message: String) : Output.Error {
    data class ServerError(val code: Int, val title: String? = null, override val message: String) :
        BaseApolloApiError(message)

    data class NetworkError(
        override val message: String,
        val title: String? = null,
        val type: NetworkExceptionType
    ) : BaseApolloApiError(message)

    data class OtherError(override val message: String, val title: String? = null) :
        BaseApolloApiError(message)
}
