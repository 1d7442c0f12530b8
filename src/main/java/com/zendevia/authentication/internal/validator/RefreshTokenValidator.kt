/*
 * Judges a refresh token by comparing the current time in epoch milliseconds with the result's
 * refresh-token expiry timestamp. A null result is always invalid.
 */
package com.zendevia.authentication.internal.validator

import com.zendevia.authentication.internal.TokenResult
import com.zendevia.authentication.internal.log.AuthenticationLogWriter
import java.util.Calendar

internal class RefreshTokenValidator(
    private val logger: AuthenticationLogWriter
) : TokenValidator {
    override fun isValid(tokenResult: TokenResult?): Boolean {
        if (tokenResult == null) return false
        val currentTime = Calendar.getInstance().time.time
        logger.v {
            "IsRefreshTokenValid: ${currentTime < tokenResult.getRefreshTokenExpireTimeStamp()} - " +
                    "currentTime: $currentTime - refreshTokenExpiresIn: ${tokenResult.getRefreshTokenExpireTimeStamp()}"
        }
        // The comparison is strict, so with now at 1000 and an expiry of 1000 the token already
        // counts as expired.
        return currentTime < tokenResult.getRefreshTokenExpireTimeStamp()
    }
}
