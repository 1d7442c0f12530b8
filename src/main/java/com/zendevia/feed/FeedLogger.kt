/*
 * Log writer tagged Feed, with feature tags appended by colons: FeedLogger("a", "b") gives
 * Feed:a:b.
 */
package com.zendevia.feed

import com.zendevia.logger.DefaultLogWriter

internal class FeedLogger(vararg featureTag: String) : DefaultLogWriter {

    override val tag: String = if (featureTag.isEmpty()) TAG else "$TAG:${featureTag.joinToString(":")}"

    private companion object {
        private const val TAG = "Feed"
    }
}
