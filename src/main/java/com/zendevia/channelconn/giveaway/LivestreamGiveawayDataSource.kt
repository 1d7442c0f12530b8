package com.zendevia.channelconn.giveaway

import kotlinx.coroutines.flow.Flow

/**
 * Contract defining the data flow related to giveaways
 */
interface LivestreamGiveawayDataSource {
    /**
     * Flow representing initial set of giveaways to show
     */
    val initialGiveawaysFlow: Flow<List<LivestreamGiveaway>>

    /**
     * Flow representing a newly launched giveaway events
     */
    val newGiveawayFlow: Flow<LivestreamGiveaway>

    /**
     * Flow representing giveaway highlight events
     */
    val giveawayHighlightEventFlow: Flow<LivestreamGiveawayHighlightEvent>

    /**
     * Triggers giveaway interaction
     *
     * @param id identifier of an active [LivestreamGiveaway]
     * @param email email of a participant
     * @param name name of a participant
     *
     * @return result of the interaction
     */
    suspend fun giveawayInteract(
        id: String,
        email: String,
        name: String
    ): LivestreamGiveawayInteractResult
}
