/*
 * Refresh outcome for a failure with no HTTP status, holding its classified cause.
 */
package com.zendevia.authentication.internal.repo.remote

internal data class NetworkError(
    val cause: NetworkFailure,
    val message: String
) : RefreshOutcome
