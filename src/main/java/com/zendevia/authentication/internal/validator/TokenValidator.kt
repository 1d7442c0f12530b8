/*
 * Decides whether a possibly null token result counts as valid.
 */
package com.zendevia.authentication.internal.validator

import com.zendevia.authentication.internal.TokenResult

internal interface TokenValidator {
    fun isValid(tokenResult: TokenResult?): Boolean
}
