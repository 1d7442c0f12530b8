package com.zendevia.error.sdk

import com.zendevia.error.FwError

/**
 * Errors of the SDK as a whole, reported by its views when they are used before the SDK is
 * initialized.
 */
sealed interface SdkLevelError : FwError {
    object SdkNotInitialized : SdkLevelError
}
