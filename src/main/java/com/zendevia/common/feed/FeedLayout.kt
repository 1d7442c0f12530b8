package com.zendevia.common.feed

import java.io.Serializable

/**
 * Specifies the visual layout of video feed items.
 */
enum class FeedLayout(val value: String) : Serializable {
    /**
     * The value is the string form, so HORIZONTAL maps to "carousel", not its name.
     */
    GRID("grid"),
    HORIZONTAL("carousel"),
    VERTICAL("vertical");

    companion object {
        private const val serialVersionUID: Long = 1
    }
}
