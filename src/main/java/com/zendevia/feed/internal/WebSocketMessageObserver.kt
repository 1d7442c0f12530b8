/*
 * Hands every websocket message to a FeedWebSocketMessageCollector, suspending while collection
 * runs.
 */
package com.zendevia.feed.internal

internal class WebSocketMessageObserver(private val repository: FeedRepositoryImpl) {
    suspend fun observe() {
        repository.webSocketService.webSocketMessages.collect(FeedWebSocketMessageCollector(repository))
    }
}
