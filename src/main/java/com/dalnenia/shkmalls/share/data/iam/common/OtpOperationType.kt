package com.dalnenia.shkmalls.share.data.iam.common

/** Why an OTP is requested: sign-in or registration, or a forgotten password. */
enum class OtpOperationType {
    LOGIN_OR_REGISTRATION,
    FORGOT_PW,
    UNKNOWN,
}

/**
 * UNKNOWN and null both become an empty string. A new enum constant breaks this exhaustive when
 * until it is mapped.
 */
fun OtpOperationType?.toApiValue(): String = when(this) {
    OtpOperationType.LOGIN_OR_REGISTRATION -> "new_user"
    OtpOperationType.FORGOT_PW -> "forgot_pw"
    OtpOperationType.UNKNOWN, null -> ""
}
