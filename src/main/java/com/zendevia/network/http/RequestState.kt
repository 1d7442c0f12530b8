package com.zendevia.network.http

/**
 * Sealed interface RequestState, retruned by [HttpClient], representing the state od the HTTP
 * request.
 */
sealed interface RequestState {

    /**
     * Inner data class represting a successful response.
     *
     * @param value The response value.
     */
    data class Success(val value: String): RequestState

    /**
     * Inner data class represting a failure.
     *
     * @param e The error retruned.
     * @param code The returned response code. Default `-1`.
     * @param message The error message describing the error. Default `""`.
     */
    data class Error(
        val e: Exception,
        val code: Int = -1,
        val message: String = ""
    ): RequestState
}
