/*
 * Lists the upload-receipt error codes under the "UR" prefix. The code property returns each
 * object's own string, and UnknownErrorCode is the catch-all.
 */
package com.dalnenia.shkmalls.share.data.errors.frontend

sealed class UploadReceiptSectionErrorCode(val errorCode: String) : ErrorCode("UR") {

    override val code: String get() = errorCode

    object MissingUploadReceiptFormDataErrorCode:
        UploadReceiptSectionErrorCode(errorCode = "1001")
    object SelectedPaymentMethodNotFound:
        UploadReceiptSectionErrorCode(errorCode = "1002")


    // Unknown Error
    object UnknownErrorCode:
        UploadReceiptSectionErrorCode(errorCode = "1003")
}
