package com.dalnenia.shkmalls.share.data.errors.frontend

/**
 * Its "1001" also appears under PAYMENT, and only moduleCode separates them.
 */
sealed class RESTErrorCode(val errorCode: String) : ErrorCode(section = "REST") {
    override val code: String get() = errorCode
    /**
     * Error is thrown when request API error
     */
    object APIErrorCode : RESTErrorCode(errorCode = "1001")
}
