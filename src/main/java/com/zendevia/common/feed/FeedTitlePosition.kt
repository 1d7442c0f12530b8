package com.zendevia.common.feed

import java.io.Serializable

/**
 * Position of the title relative to the rest of the feed item.
 */
enum class FeedTitlePosition : Serializable {
    NESTED,

    STACKED;

    /**
     * Enum constants serialize by name, so renaming a constant breaks stored values.
     */
    companion object {
        private const val serialVersionUID: Long = 1
    }
}
