/*
 * Refresh outcome wrapping the token result parsed from a successful response body.
 */
package com.zendevia.authentication.internal.repo.remote

import com.zendevia.authentication.internal.TokenResult

internal data class Success(val tokenResult: TokenResult) : RefreshOutcome
