/*
 * Sealed set of singleton error objects that callers can match exhaustively with when.
 */
package com.dalnenia.shkmalls.model

/**
 * No message or cause is passed, so the object itself is the whole error.
 */
sealed class AppThrowable : Throwable() {

    object NetworkThrowable : AppThrowable()

    object SystemThrowable : AppThrowable()

    object KMMThrowable : AppThrowable()

    object UploadReceiptThrowable : AppThrowable()

    object RewardRedeemThrowable : AppThrowable()

    object MyProfileThrowable : AppThrowable()

    object PrivoRoThrowable : AppThrowable()
}
