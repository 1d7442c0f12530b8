/*
 * Looks up a feed element by id and, when it is Streamable, returns the element's own id paired
 * with its status as a payload value; any other element, or no element found, gives null.
 */
package com.zendevia.videofeed.internal.di

import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.toPayloadValue
import com.zendevia.feed.FeedRepository

internal class StreamableStatusLookup(private val repository: FeedRepository) : (String) -> Pair<String, String>? {
    override fun invoke(id: String): Pair<String, String>? {
        val element = repository.getFeedElementById(id)
        return (element as? Streamable)?.let {
            Pair(
                it.id,
                it.status.toPayloadValue(),
            )
        }
    }
}
