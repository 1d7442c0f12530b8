/*
 * Exposes giveaway data built from socket messages and from entity highlight events. New giveaways
 * and the initial giveaway list both come from the same message flow, each through its own
 * filtering collector, while highlight events are mapped to giveaway events. Entering a giveaway
 * sends an interaction and turns its result into a public outcome.
 */
package com.zendevia.channelconn.internal.giveaway

import com.zendevia.channelconn.giveaway.LivestreamGiveaway
import com.zendevia.channelconn.giveaway.LivestreamGiveawayDataSource
import com.zendevia.channelconn.giveaway.LivestreamGiveawayHighlightEvent
import com.zendevia.channelconn.giveaway.LivestreamGiveawayInteractResult
import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.entity.EmptyEntity
import com.zendevia.channelconn.internal.entity.EntityEventHandler
import com.zendevia.channelconn.internal.entity.SuccessResult
import com.zendevia.channelconn.internal.entity.TimeOutResult
import com.zendevia.channelconn.internal.entity.UnknownError
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class GiveawayDataSourceImpl(
    messageObservable: MessageObservable,
    private val livestreamEntityDataSource: EntityEventHandler,
) : LivestreamGiveawayDataSource {

    /**
     * The observable must be a LivestreamWebSocketConnection; any other implementation makes this
     * cast throw during construction.
     */
    private val messageFlow =
        (messageObservable as LivestreamWebSocketConnection).messageFlow

    /**
     * The flow builder is cold, so each collector of this flow starts its own collection of the
     * message flow.
     */
    override val newGiveawayFlow: Flow<LivestreamGiveaway> = flow { messageFlow.collect(GiveawayCreationFilter(this, this@GiveawayDataSourceImpl)) }

    override val initialGiveawaysFlow: Flow<List<LivestreamGiveaway>> =
        flow { messageFlow.collect(InteractionsReplyFilter(this, this@GiveawayDataSourceImpl)) }

    /**
     * Giveaway entries send an empty value. An EmptyEntity result means nothing could be sent, and
     * it is reported as no connection.
     */
    override suspend fun giveawayInteract(
        id: String,
        email: String,
        name: String,
    ): LivestreamGiveawayInteractResult =
        when (val result = livestreamEntityDataSource.sendInteraction(
            interactionId = id,
            value = "",
            email = email,
            name = name,
        )) {
            is EmptyEntity -> LivestreamGiveawayInteractResult.Failure.NoConnection

            is SuccessResult -> LivestreamGiveawayInteractResult.Success

            is TimeOutResult -> LivestreamGiveawayInteractResult.Failure.TimeOut

            is UnknownError -> LivestreamGiveawayInteractResult.Failure.UnknownError(result.cause)

        }

    /**
     * Built once and returned by the getter below, so every access yields the same cold flow.
     */
    private val highlightEventFlow: Flow<LivestreamGiveawayHighlightEvent> =
        flow { livestreamEntityDataSource.highlightFlow.collect(HighlightEventMapper(this, this@GiveawayDataSourceImpl)) }

    override val giveawayHighlightEventFlow: Flow<LivestreamGiveawayHighlightEvent>
        get() = highlightEventFlow

    companion object {
        val replyEvents = listOf(
            "phx_reply",
        )

        /**
         * Returns null for non-giveaway interactions. The fields id, prompt and celebration emoji
         * are required strings, so a missing or non-string value throws, as does a missing
         * interaction_type.
         */
        fun parseGiveaway(map: Map<*, *>): LivestreamGiveaway? {
            val interactionType = map["interaction_type"] as String
            if (interactionType != "giveaway") return null

            val id = map["id"] as String
            val prompt = map["prompt"] as String
            val giveawayCelebrationEmoji =
                map["giveaway_celebration_emoji"] as String
            // Only a Double is read: 3.0 gives 3, 2.9 truncates to 2, and an absent or non-Double
            // value defaults to 1.
            val giveawayWinnersCount =
                (map["giveaway_winners_count"] as? Double)?.toInt() ?: 1
            val giveawayDescription = map["giveaway_description"] as? String
            val tncUrl = map["terms_and_conditions_url"] as? String
            return LivestreamGiveaway(
                id = id,
                prompt = prompt,
                description = giveawayDescription,
                giveawayCelebrationEmoji = giveawayCelebrationEmoji,
                winnersCount = giveawayWinnersCount,
                termsAndConditions = tncUrl,
            )
        }
    }

}
