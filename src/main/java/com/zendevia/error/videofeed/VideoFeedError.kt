/*
 * Sealed FwError cases for failed first-page and next-page video feed loads; each overrides the
 * interface's cause, so any case exposes a Cause.
 */
package com.zendevia.error.videofeed

import com.zendevia.error.FwError

sealed interface VideoFeedError : FwError {

    data class LoadingFirstPageFailed(
        val message: String? = null,
        override val cause: Cause
    ) : VideoFeedError

    data class LoadingNextPageFailed(
        val message: String? = null,
        override val cause: Cause
    ) : VideoFeedError

    val cause: Cause

    enum class Cause {
        NO_INTERNET_CONNECTION,
        UNKNOWN
    }
}
