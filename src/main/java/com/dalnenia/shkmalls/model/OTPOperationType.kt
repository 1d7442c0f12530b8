package com.dalnenia.shkmalls.model

/**
 * What the OTP screen leads to once the code is verified (the OTP route's argument; an enum, so
 * the nav type can keep it as Serializable).
 */
enum class OTPOperationType {
    NavigateToRegistrationScreen,
}
