/*
 * Implements DefaultLogWriter by overriding its tag with one fixed private constant string.
 */
package com.zendevia.feed.websocket

import com.zendevia.logger.DefaultLogWriter

internal class FeedWebSocketLogger : DefaultLogWriter {

    override val tag: String = TAG

    companion object {
        private const val TAG = "Feed:WebSocket"
    }
}
