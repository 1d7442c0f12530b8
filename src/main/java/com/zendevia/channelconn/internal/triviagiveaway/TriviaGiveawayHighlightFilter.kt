/*
 * Translates entity highlight events into trivia giveaway highlight events for a downstream
 * collector. A highlight maps to a launch, an answer reveal or a win, depending on the entity
 * type. An unhighlight of a giveaway maps to an end. A reset reports one still-highlighted trivia
 * entity. Events that map to null are dropped.
 */
package com.zendevia.channelconn.internal.triviagiveaway

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.internal.entity.HighlightedEvent
import com.zendevia.channelconn.internal.entity.Highlighted
import com.zendevia.channelconn.internal.entity.Launched
import com.zendevia.channelconn.internal.entity.LaunchedEvent
import com.zendevia.channelconn.internal.entity.HighlightResetEvent
import com.zendevia.channelconn.internal.entity.UnHighlighted
import com.zendevia.channelconn.internal.entity.UnhighlightedEvent
import com.zendevia.channelconn.internal.entity.HighlightEntityEvent
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveawayHighlightEvent
import kotlinx.coroutines.flow.FlowCollector

internal class TriviaGiveawayHighlightFilter(
    private val upstream: FlowCollector<LivestreamTriviaGiveawayHighlightEvent>,
    private val parser: LivestreamTriviaGiveawayDataSourceImpl,
) : FlowCollector<HighlightEntityEvent> {

    override suspend fun emit(value: HighlightEntityEvent) {
        // The when is used as a value and has no else branch, so it must cover every subtype of
        // HighlightEntityEvent. Adding a subtype therefore needs a branch here before this
        // compiles. Launched, HighlightedEvent, LaunchedEvent and UnhighlightedEvent all yield
        // null and are never forwarded.
        val event = when (value) {
            is Highlighted -> {
                // The first matching branch wins, so question and reveal-answer entities are
                // tested before the general TriviaGiveawayEntity branch. Reordering these branches
                // would change which event a subtype produces. Entities of other types give null.
                when (value.entity) {
                    is LivestreamEntity.TriviaGiveawayQuestionEntity -> LivestreamTriviaGiveawayHighlightEvent.SingleEvent.Launched(
                        giveawayEntity = value.entity,
                        elapsedTime = value.elapsedTime,
                    )

                    is LivestreamEntity.TriviaGiveawayRevealAnswerEntity -> LivestreamTriviaGiveawayHighlightEvent.SingleEvent.RevealAnswer(
                        giveawayEntity = value.entity,
                        elapsedTime = value.elapsedTime,
                    )

                    is LivestreamEntity.TriviaGiveawayEntity -> LivestreamTriviaGiveawayHighlightEvent.SingleEvent.Wined(
                        giveawayEntity = value.entity,
                        elapsedTime = value.elapsedTime,
                    )

                    else -> null
                }
            }

            is UnHighlighted -> {
                // Only TriviaGiveawayEntity unhighlights produce Ended. Unhighlighting any other
                // entity, a question or reveal-answer entity included unless it is that type,
                // emits nothing.
                when (value.entity) {
                    is LivestreamEntity.TriviaGiveawayEntity -> LivestreamTriviaGiveawayHighlightEvent.SingleEvent.Ended(
                        giveawayEntity = value.entity,
                        elapsedTime = value.elapsedTime,
                    )

                    else -> null
                }
            }

            is Launched -> null

            is HighlightedEvent -> null
            is LaunchedEvent -> null
            is UnhighlightedEvent -> null

            is HighlightResetEvent -> {
                // The three lists are built separately so that the when below can give them a
                // fixed priority, whatever order the entities appear in highlightedEntities.
                val triviaGiveaway = value.highlightedEntities.filterIsInstance<LivestreamEntity.TriviaGiveawayEntity>()
                val triviaRevealQuestion = value.highlightedEntities.filterIsInstance<LivestreamEntity.TriviaGiveawayRevealAnswerEntity>()
                val triviaQuestion = value.highlightedEntities.filterIsInstance<LivestreamEntity.TriviaGiveawayQuestionEntity>()

                // The priority is giveaway, then reveal-answer, then question, and the first
                // entity of the winning list is used. For example, [question Q, giveaway G1,
                // giveaway G2] yields ResetEvent(G1). Reset events carry no elapsed time, and an
                // empty list yields null.
                when {
                    triviaGiveaway.isNotEmpty() -> LivestreamTriviaGiveawayHighlightEvent.ResetEvent(
                        giveawayEntity = triviaGiveaway.first(),
                        elapsedTime = null,
                    )

                    triviaRevealQuestion.isNotEmpty() -> LivestreamTriviaGiveawayHighlightEvent.ResetEvent(
                        giveawayEntity = triviaRevealQuestion.first(),
                        elapsedTime = null,
                    )

                    triviaQuestion.isNotEmpty() -> LivestreamTriviaGiveawayHighlightEvent.ResetEvent(
                        giveawayEntity = triviaQuestion.first(),
                        elapsedTime = null,
                    )

                    else -> null
                }
            }
        }
        // Null results come from filtered event types or unmatched entity types and are skipped,
        // so the downstream collector sees only real trivia events.
        event?.let {
            upstream.emit(it)
        }
    }
}
