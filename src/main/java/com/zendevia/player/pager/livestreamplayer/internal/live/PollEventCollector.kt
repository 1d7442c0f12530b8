/*
 * Keeps the view model's highlightedPoll in step with poll events: a reset takes the launched poll
 * if there is one, a launch sets the poll and an end clears it to null.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

import com.zendevia.player.common.widget.poll.domain.model.PollEvent
import kotlinx.coroutines.flow.FlowCollector

internal class PollEventCollector(private val viewModel: LiveViewModel) :
    FlowCollector<com.zendevia.player.common.widget.poll.domain.model.PollEvent> {
    override suspend fun emit(value: com.zendevia.player.common.widget.poll.domain.model.PollEvent) {
        // Because this when is used as an expression, it must cover every PollEvent subtype.
        viewModel.highlightedPoll = when (value) {
            is com.zendevia.player.common.widget.poll.domain.model.PollEvent.Reset -> value.launchedPoll?.poll
            is com.zendevia.player.common.widget.poll.domain.model.PollEvent.Poll.Launched -> value.poll
            is com.zendevia.player.common.widget.poll.domain.model.PollEvent.Poll.Ended -> null
        }
    }
}
