/*
 * Exposes trivia giveaways as three cold flows built on shared message and highlight streams, and
 * turns raw decoded maps into giveaway models. When collected, each flow starts collecting its
 * upstream source and hands every item to a filter object. That filter gets the downstream
 * collector and this instance, so it alone decides what is emitted. The companion holds the reply
 * event names and the map parser.
 */
package com.zendevia.channelconn.internal.triviagiveaway

import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.entity.EntityEventHandler
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveaway
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveawayDataSource
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveawayHighlightEvent
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveawayQuestion
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveawayQuestionOption
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal class LivestreamTriviaGiveawayDataSourceImpl(
    messageObservable: MessageObservable,
    livestreamEntityDataSource: EntityEventHandler
) : LivestreamTriviaGiveawayDataSource {

    /**
     * Cold flow: each collector starts its own collection of the message flow with a fresh filter,
     * so nothing is shared or replayed between collectors.
     */
    override val newTriviaGiveawayFlow: Flow<LivestreamTriviaGiveaway> =
        flow { messageObservable.messageFlow.collect(TriviaGiveawayInteractionFilter(this, this@LivestreamTriviaGiveawayDataSourceImpl)) }

    override val initialTriviaGiveawaysFlow: Flow<List<LivestreamTriviaGiveaway>> =
        flow { messageObservable.messageFlow.collect(TriviaGiveawayListFilter(this, this@LivestreamTriviaGiveawayDataSourceImpl)) }

    override val triviaGiveawayHighlightEventFlow: Flow<LivestreamTriviaGiveawayHighlightEvent> =
        flow { livestreamEntityDataSource.highlightFlow.collect(TriviaGiveawayHighlightFilter(this, this@LivestreamTriviaGiveawayDataSourceImpl)) }

    companion object {

        val replyEvents: List<String> = listOf("phx_reply")

        /**
         * Returns null for any other interaction_type. For a trivia giveaway, a missing or
         * non-string id, prompt or emoji makes the hard cast throw, while the remaining fields
         * fall back to null or defaults.
         */
        fun parseTriviaGiveaway(map: Map<String, Any?>): LivestreamTriviaGiveaway? {
            // The cast runs before the type check, so a map without a string interaction_type
            // throws rather than returning null.
            val interactionType = map["interaction_type"] as String
            if (interactionType == "trivia_giveaway") {
                val id = map["id"] as String
                val title = map["prompt"] as String
                val giveawayCelebrationEmoji = map["giveaway_celebration_emoji"] as String
                // Numbers arrive as Double, so 3.0 becomes 3; a missing value or a number of any
                // other type yields 1.
                val winningCounts = (map["giveaway_winners_count"] as? Double)?.toInt() ?: 1
                val description = map["giveaway_description"] as? String
                val termAndConditionUrl = map["terms_and_conditions_url"] as? String
                // Without option_sets the question list is empty; each set still needs a string
                // id, and a set without options gets an empty option list.
                val optionSets = (map["option_sets"] as? List<Map<String, Any?>>)
                    ?.map { optionSet ->
                        val optionSetId = optionSet["id"] as String
                        val optionSetPrompt = optionSet["prompt"] as? String
                        val options = (optionSet["options"] as? List<Map<String, Any?>>)
                            ?.map { option ->
                                LivestreamTriviaGiveawayQuestionOption(
                                    text = option["text"] as String,
                                    confetti = option["confetti"] as? String,
                                    isCorrect = option["is_correct"] as? Boolean ?: false
                                )
                            } ?: emptyList()
                    LivestreamTriviaGiveawayQuestion(optionSetId, options, optionSetPrompt)
                } ?: emptyList()
                return LivestreamTriviaGiveaway(
                    id,
                    title,
                    description,
                    giveawayCelebrationEmoji,
                    winningCounts,
                    termAndConditionUrl,
                    optionSets
                )
            } else {
                return null
            }
        }
    }
}
