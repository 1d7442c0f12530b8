package com.zendevia.videofeed.internal

/**
 * The [ErrorState] represents a failed loading of the feed.
 *
 * @property message The error message to display.
 *
 * @see ListLoadingState
 */
internal data class ErrorState(
    val message: String,
) : ListLoadingState {
    /**
     * Overridden so the printed form starts with Error rather than the class name.
     */
    override fun toString(): String = "Error(message=$message)"
}
