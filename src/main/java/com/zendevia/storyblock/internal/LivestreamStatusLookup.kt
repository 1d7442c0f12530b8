/*
 * Turns a feed element id into a pair of that streamable element's id and its status in payload
 * form.
 */
package com.zendevia.storyblock.internal

import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.toPayloadValue
import com.zendevia.player.common.PlayerFeedElementRepository

internal class LivestreamStatusLookup(
    private val repository: PlayerFeedElementRepository,
) : (String) -> Pair<String, String>? {
    override fun invoke(id: String): Pair<String, String>? {
        // Returns null when the repository's element for this id is missing or is not Streamable.
        val element = repository.getFeedElementById(id) as? Streamable ?: return null
        return element.id to element.status.toPayloadValue()
    }
}
