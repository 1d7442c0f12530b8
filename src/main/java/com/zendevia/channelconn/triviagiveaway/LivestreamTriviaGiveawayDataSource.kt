package com.zendevia.channelconn.triviagiveaway

import kotlinx.coroutines.flow.Flow

/**
 * Provides data specific to livestream trivia giveaways.
 */
interface LivestreamTriviaGiveawayDataSource {

    /**
     * Flow of newly added trivia giveaways.
     */
    val newTriviaGiveawayFlow: Flow<LivestreamTriviaGiveaway>

    /**
     * Flow of the initial list of trivia giveaways.
     */
    val initialTriviaGiveawaysFlow: Flow<List<LivestreamTriviaGiveaway>>

    /**
     * Flow of highlight events for trivia giveaways.
     */
    val triviaGiveawayHighlightEventFlow: Flow<LivestreamTriviaGiveawayHighlightEvent>
}
