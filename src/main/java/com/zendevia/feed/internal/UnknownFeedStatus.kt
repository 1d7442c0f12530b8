package com.zendevia.feed.internal

/**
 * An unrecognized state, described by [message].
 */
internal data class UnknownFeedStatus(val message: String) : FeedComponent {
    /**
     * Overrides the data class default so the name prints as Unknown.
     */
    override fun toString(): String = "Unknown(message=$message)"
}
