/*
 * Web error codes under the "W" prefix. The class is open, so other code can subclass it or create
 * instances with new codes.
 */
package com.dalnenia.shkmalls.share.data.errors.frontend

open class WebErrorCode(val errorCode: String): ErrorCode("W") {

    override val code: String get() = errorCode

    // WebBridge
    object WebBridgeMissingParams:
        WebErrorCode(errorCode = "1001")
    object WebBridgeUnexpectedNavigation:
        WebErrorCode(errorCode = "1002")

}
