package com.dalnenia.shkmalls.share.data.iam.common

import kotlinx.serialization.Serializable

/**
 * How the member confirmed a payment, kept for the payment analytics.
 */
@Serializable
enum class AuthenticateType {
    BIOMETRIC,
    PASSWORD,
}
