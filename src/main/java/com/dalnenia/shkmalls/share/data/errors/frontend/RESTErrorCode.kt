package com.dalnenia.shkmalls.share.data.errors.frontend

/**
 * Its "1001" also appears under PAYMENT, and only moduleCode separates them.
 */
sealed class RESTErrorCode(override val errorCode: String) : ErrorCode(moduleCode = "REST") {
    /**
     * Error is thrown when request API error
     */
    object APIErrorCode : RESTErrorCode(errorCode = "1001")
}
