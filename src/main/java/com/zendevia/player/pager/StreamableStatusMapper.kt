package com.zendevia.player.pager

import com.zendevia.common.feed.Streamable
import com.zendevia.common.livestream.toPayloadValue
import com.zendevia.player.common.PlayerFeedElementRepository

// Maps a feed element id to its id and livestream status payload, or null if it is not streamable.
internal class StreamableStatusMapper(
    private val repository: PlayerFeedElementRepository
) : Function1<String, Pair<String, String>?> {

    /**
     * Null covers both an unknown id and a non-Streamable element; the first value comes from the
     * element itself.
     */
    override fun invoke(id: String): Pair<String, String>? {
        return (repository.getFeedElementById(id) as? Streamable)?.let { streamable ->
            Pair(
                streamable.id,
                streamable.status.toPayloadValue()
            )
        }
    }
}
