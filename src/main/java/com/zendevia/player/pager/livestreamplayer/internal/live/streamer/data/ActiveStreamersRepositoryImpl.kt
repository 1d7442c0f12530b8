/*
 * Keeps a running set of active streamers by applying each non-null streamer event to a mutable
 * set and emitting a copy of it. Join adds a streamer, Update replaces the entry with a matching
 * uid, Leave removes one and Reset replaces the whole set. The set belongs to the repository
 * rather than the flow, so every collection of the flow applies its events to the same instance.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live.streamer.data

import com.zendevia.channelconn.streamer.LivestreamStreamerDataSource
import com.zendevia.channelconn.streamer.LivestreamStreamerEvent
import com.zendevia.common.livestream.LivestreamStreamer
import com.zendevia.player.pager.livestreamplayer.internal.live.streamer.domain.ActiveStreamersRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map

internal class ActiveStreamersRepositoryImpl(
    livestreamStreamerDataSource: LivestreamStreamerDataSource
): ActiveStreamersRepository {

    internal val activeStreamers = mutableSetOf<LivestreamStreamer>()
    override val activeStreamersFlow: Flow<Set<LivestreamStreamer>> = livestreamStreamerDataSource.streamerEventFlow
        .filterNotNull()
        .map { event ->
            when (event) {
                is LivestreamStreamerEvent.StreamerEvent.Join -> {
                    // Because this is a set, adding a streamer equal to one already present leaves
                    // it unchanged.
                    activeStreamers.add(event.streamer)
                }

                is LivestreamStreamerEvent.StreamerEvent.Update -> {
                    // An update only replaces a streamer that is already present, matched by uid;
                    // an update for an unknown uid is dropped.
                    val existingStreamer = activeStreamers.find { it.uid == event.streamer.uid }

                    if (existingStreamer != null) {
                        activeStreamers.remove(existingStreamer)
                        activeStreamers.add(event.streamer)
                    }
                }

                is LivestreamStreamerEvent.StreamerEvent.Leave -> {
                    // Leave removes by equality with the event's streamer, not by uid.
                    activeStreamers.remove(event.streamer)
                }

                is LivestreamStreamerEvent.ResetEvent -> {
                    activeStreamers.clear()
                    activeStreamers.addAll(event.activeStreamers)
                }
            }

            // A copy is emitted, so collectors never see later changes to the internal set.
            activeStreamers.toSet()
        }
}
