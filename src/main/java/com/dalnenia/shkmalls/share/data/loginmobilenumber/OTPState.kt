/*
 * Holds when an OTP step began, as a LocalDateTime that carries no time zone.
 */
package com.dalnenia.shkmalls.share.data.loginmobilenumber

import kotlinx.datetime.LocalDateTime

data class OTPState(val startTime: LocalDateTime)
