package com.zendevia.channelconn.poll

import kotlinx.coroutines.flow.Flow

/**
 * The data source used for polls
 */
interface LivestreamPollDataSource {

    /**
     * The initial list of polls for the livestream
     */
    val initialPollsFlow: Flow<List<LivestreamPoll>>

    /**
     * The flow that emits new polls during the livestream.
     */
    val newPollFlow: Flow<LivestreamPoll>

    /**
     * The method invoked when the user interacts with the poll
     */
    suspend fun pollInteract(
        id: String,
        selectedOption: String
    ): LivestreamPollInteractResult

    /**
     * Emits poll highlight events during the livestream.
     */
    val pollHighlightEventFlow: Flow<LivestreamPollHighlightEvent>
}
