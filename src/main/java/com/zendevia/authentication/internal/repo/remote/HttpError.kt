/*
 * Refresh outcome for an HTTP failure whose status is neither 401 nor 422.
 */
package com.zendevia.authentication.internal.repo.remote

internal data class HttpError(
    val code: Int,
    val message: String
) : RefreshOutcome
