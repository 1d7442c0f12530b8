/*
 * Turns livestream trivia giveaway data into timed TriviaGiveawayEvent values and passes answer
 * submissions to the interaction service. Giveaway definitions from the initial and new-giveaway
 * flows are merged and combined with highlight events. Each highlight is looked up by id in the
 * giveaways gathered so far, mapped to a Launched, Answered, Wined, RevealAnswered, Ended or Reset
 * event, and queued on the sync timer engine with its elapsed time. Subscribers read these events
 * back from the engine's interaction stream, filtered to the trivia type, so delivery follows the
 * engine's timing rather than arrival order. The answered data store links both directions: a
 * submission records its id, and later launch or reset events for that id come out as Answered.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveaway
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveawayDataSource
import com.zendevia.channelconn.triviagiveaway.LivestreamTriviaGiveawayHighlightEvent
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.triviagiveaway.data.datastore.TriviaGiveawayAnsweredDataStore
import com.zendevia.player.common.widget.triviagiveaway.data.model.TriviaGiveawayInteractionResult
import com.zendevia.player.common.widget.triviagiveaway.data.service.TriviaGiveawayInteractionService
import com.zendevia.player.common.widget.triviagiveaway.domain.SendTriviaGiveawayAnswerResult
import com.zendevia.player.common.widget.triviagiveaway.domain.TriviaGiveawayEventsRepository
import com.zendevia.player.common.widget.triviagiveaway.domain.model.TriviaGiveawayEvent
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncEventType
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncInteractionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge

internal class TriviaGiveawayEventsRepositoryLiveImpl(
    private val livestreamGiveawayDataSource: LivestreamTriviaGiveawayDataSource,
    private val interactionService: TriviaGiveawayInteractionService,
    private val dataStore: TriviaGiveawayAnsweredDataStore,
    private val syncTimerEngine: LivestreamSyncTimerEngine,
    private val scope: CoroutineScope
) : TriviaGiveawayEventsRepository {

    /**
     * Lookup table of every giveaway definition seen so far, filled inside the combine lambda.
     * Nothing in this class removes entries, so a highlight can refer to any giveaway that arrived
     * earlier.
     */
    private val giveaways: MutableSet<LivestreamTriviaGiveaway> = mutableSetOf()

    /**
     * The initial flow already emits a list, so each new giveaway is wrapped in a one-element list
     * to give both sources the same element type.
     */
    private val giveawaysFlow =
        merge(
            livestreamGiveawayDataSource.initialTriviaGiveawaysFlow,
            livestreamGiveawayDataSource.newTriviaGiveawayFlow.map { listOf(it) }
        )

    /**
     * Built lazily, so the first observeEvents call launches the collecting pipeline in scope.
     * Later calls get the same engine-backed flow without launching a second collector, and
     * nothing is queued before someone observes.
     */
    private val eventsFlow: Flow<TriviaGiveawayEvent> by lazy {
        // combine first emits once both sources have produced a value. After that it reruns on
        // every emission from either side, using the latest value of the other. A giveaway that
        // arrives after a highlight therefore re-evaluates that latest highlight against the
        // larger set and may queue it a second time.
        giveawaysFlow.combine(livestreamGiveawayDataSource.triviaGiveawayHighlightEventFlow) { giveawayEntities, event ->
            giveaways += giveawayEntities
            // The set is copied into a list snapshot, so the mappers work on a fixed view while
            // later emissions add to the set.
            toGiveawayEvent(event, giveaways.toList())
        }
            .filterNotNull()
            .onEach { triviaGiveawayEvent ->
                syncTimerEngine.enqueueInteractionEvent(
                    SyncInteractionEvent(
                        syncTimerEngine.createTimestamp(triviaGiveawayEvent.elapsedTime),
                        SyncEventType.TRIVIA_GIVEAWAY,
                        triviaGiveawayEvent
                    )
                )
            }
            .launchIn(scope)

        // This is the flow callers receive. Entries of the trivia type whose entity is not a
        // TriviaGiveawayEvent are dropped by the safe casts rather than failing.
        syncTimerEngine.interactionEventsFlow.filter { it.eventType == SyncEventType.TRIVIA_GIVEAWAY }
            .mapNotNull {
                (it as? SyncInteractionEvent<*>)?.entity as? TriviaGiveawayEvent
            }
    }

    override suspend fun sendTriviaGiveawayAnswer(
        id: String,
        answers: List<TriviaGiveawayEventsRepository.SendAnswer>,
        email: String,
        name: String
    ): SendTriviaGiveawayAnswerResult {
        // The id is stored as answered before the submission and whatever its outcome. Even a
        // Failed result makes later launch or reset events for that id come out as Answered.
        dataStore.storeGiveawayAnswered(id)

        // A Failure whose throwable or message is null is reported with the fixed text "Unknown
        // error".
        return when (val result = interactionService.submitInteraction(id, answers, email, name)) {
            is TriviaGiveawayInteractionResult.Success -> SendTriviaGiveawayAnswerResult.Success

            is TriviaGiveawayInteractionResult.AlreadyAnswered -> SendTriviaGiveawayAnswerResult.AlreadyAnswered

            is TriviaGiveawayInteractionResult.Failure -> SendTriviaGiveawayAnswerResult.Failed(
                result.throwable?.message ?: "Unknown error"
            )
        }
    }

    private fun toGiveawayEvent(
        event: LivestreamTriviaGiveawayHighlightEvent,
        giveaways: List<LivestreamTriviaGiveaway>
    ): TriviaGiveawayEvent? {
        // Highlight kinds not matched here map to null, and filterNotNull removes them before
        // anything is queued.
        return when (event) {
            is LivestreamTriviaGiveawayHighlightEvent.SingleEvent.Launched -> {
                toGiveawayLaunchEvent(event, giveaways)
            }

            is LivestreamTriviaGiveawayHighlightEvent.ResetEvent -> {
                toGiveawayResetEvent(event, giveaways)
            }

            is LivestreamTriviaGiveawayHighlightEvent.SingleEvent.Wined -> {
                toGiveawayWinedEvent(event, giveaways)
            }

            is LivestreamTriviaGiveawayHighlightEvent.SingleEvent.RevealAnswer -> {
                toGiveawayRevealAnswerEvent(event, giveaways)
            }

            is LivestreamTriviaGiveawayHighlightEvent.SingleEvent.Ended -> {
                toGiveawayEndedEvent(event, giveaways)
            }

            else -> {
                null
            }
        }
    }

    private fun toGiveawayEndedEvent(
        event: LivestreamTriviaGiveawayHighlightEvent.SingleEvent.Ended,
        giveaways: List<LivestreamTriviaGiveaway>
    ): TriviaGiveawayEvent? {
        // Unlike the Launched, Wined and RevealAnswer mappers, an Ended highlight for an unknown
        // giveaway yields null. It is dropped instead of becoming a Reset.
        return event.giveawayEntity.toTriviaGiveaway(giveaways)?.let { triviaGiveaway ->
            TriviaGiveawayEvent.TriviaGiveaway.Ended(triviaGiveaway, event.elapsedTime)
        }
    }

    private fun toGiveawayLaunchEvent(
        event: LivestreamTriviaGiveawayHighlightEvent.SingleEvent.Launched,
        giveaways: List<LivestreamTriviaGiveaway>
    ): TriviaGiveawayEvent {
        val triviaGiveaway = event.giveawayEntity.toTriviaGiveaway(giveaways)

        // When the giveaway is known, the data store decides the state. For example, an id that
        // was already submitted is emitted as Answered, not Launched.
        return if (triviaGiveaway != null) {
            if (dataStore.isGiveawayAnswered(triviaGiveaway.id)) {
                TriviaGiveawayEvent.TriviaGiveaway.Answered(triviaGiveaway, event.elapsedTime)
            } else {
                TriviaGiveawayEvent.TriviaGiveaway.Launched(triviaGiveaway, event.elapsedTime)
            }
        } else {
            // When the id is not found among the gathered giveaways, a Reset carrying no giveaway
            // is emitted with the highlight's elapsed time.
            TriviaGiveawayEvent.Reset(null, event.elapsedTime)
        }
    }

    private fun toGiveawayResetEvent(
        event: LivestreamTriviaGiveawayHighlightEvent.ResetEvent,
        giveaways: List<LivestreamTriviaGiveaway>
    ): TriviaGiveawayEvent? {
        // A reset with no entity, or with an id not among the gathered giveaways, produces no
        // event.
        val livestreamEntity = event.giveawayEntity ?: return null
        val triviaGiveaway = livestreamEntity.toTriviaGiveaway(giveaways) ?: return null

        return when (livestreamEntity) {
            is LivestreamEntity.TriviaGiveawayEntity -> {
                // A null winners list means no winner yet, so the state depends on the answered
                // store. Any non-null list, even an empty one, gives Wined. The result is wrapped
                // in a Reset.
                val giveaway = if (livestreamEntity.winners == null) {
                    if (dataStore.isGiveawayAnswered(triviaGiveaway.id)) {
                        TriviaGiveawayEvent.TriviaGiveaway.Answered(
                            triviaGiveaway,
                            event.elapsedTime
                        )
                    } else {
                        TriviaGiveawayEvent.TriviaGiveaway.Launched(
                            triviaGiveaway,
                            event.elapsedTime
                        )
                    }
                } else {
                    TriviaGiveawayEvent.TriviaGiveaway.Wined(triviaGiveaway, event.elapsedTime)
                }

                TriviaGiveawayEvent.Reset(giveaway, event.elapsedTime)
            }

            is LivestreamEntity.TriviaGiveawayQuestionEntity -> {
                // For a question entity the Answered or Launched event is returned directly, not
                // wrapped in a Reset.
                if (dataStore.isGiveawayAnswered(triviaGiveaway.id)) {
                    TriviaGiveawayEvent.TriviaGiveaway.Answered(triviaGiveaway, event.elapsedTime)
                } else {
                    TriviaGiveawayEvent.TriviaGiveaway.Launched(triviaGiveaway, event.elapsedTime)
                }
            }

            is LivestreamEntity.TriviaGiveawayRevealAnswerEntity -> {
                // toTriviaGiveaway has already set isRevealedAnswer for this entity type.
                TriviaGiveawayEvent.TriviaGiveaway.RevealAnswered(
                    triviaGiveaway,
                    event.elapsedTime
                )
            }

            else -> null
        }
    }

    private fun toGiveawayWinedEvent(
        event: LivestreamTriviaGiveawayHighlightEvent.SingleEvent.Wined,
        giveaways: List<LivestreamTriviaGiveaway>
    ): TriviaGiveawayEvent {
        val triviaGiveaway = event.giveawayEntity.toTriviaGiveaway(giveaways)
        // An unknown giveaway falls back to Reset(null) with the highlight's elapsed time, the
        // same as in the launch mapper.
        return if (triviaGiveaway != null) {
            TriviaGiveawayEvent.TriviaGiveaway.Wined(triviaGiveaway, event.elapsedTime)
        } else {
            TriviaGiveawayEvent.Reset(null, event.elapsedTime)
        }
    }

    private fun toGiveawayRevealAnswerEvent(
        event: LivestreamTriviaGiveawayHighlightEvent.SingleEvent.RevealAnswer,
        giveaways: List<LivestreamTriviaGiveaway>
    ): TriviaGiveawayEvent {
        val triviaGiveaway = event.giveawayEntity.toTriviaGiveaway(giveaways)

        return if (triviaGiveaway != null) {
            // copy sets the revealed flag whatever the entity type was, so a question entity
            // carried by a reveal highlight is still marked as revealed.
            TriviaGiveawayEvent.TriviaGiveaway.RevealAnswered(
                triviaGiveaway.copy(isRevealedAnswer = true),
                event.elapsedTime
            )
        } else {
            TriviaGiveawayEvent.Reset(null, event.elapsedTime)
        }
    }

    /**
     * Finds the first gathered giveaway whose id matches this entity. The entity subtype decides
     * the extras: a reveal-answer entity sets the revealed flag, a giveaway entity passes its
     * winners (null becomes an empty list), and a question entity takes the defaults. Other entity
     * types, or an id that is not found, return null.
     */
    private fun LivestreamEntity.toTriviaGiveaway(giveaways: List<LivestreamTriviaGiveaway>): Interaction.TriviaGiveaway? {
        return when (this) {
            is LivestreamEntity.TriviaGiveawayQuestionEntity -> {
                giveaways.firstOrNull { it.id == id }?.toLivestreamTriviaGiveaway()
            }

            is LivestreamEntity.TriviaGiveawayRevealAnswerEntity -> {
                giveaways.firstOrNull { it.id == id }
                    ?.toLivestreamTriviaGiveaway(isRevealAnswer = true)
            }

            is LivestreamEntity.TriviaGiveawayEntity -> {
                giveaways.firstOrNull { it.id == id }
                    ?.toLivestreamTriviaGiveaway(winners = winners.orEmpty())
            }

            else -> {
                null
            }
        }
    }

    /**
     * Each call returns the same lazily built flow, so every caller shares the single pipeline
     * launched on first access.
     */
    override suspend fun observeEvents(): Flow<TriviaGiveawayEvent> {
        return eventsFlow
    }

    companion object {
        /**
         * Copies a livestream giveaway into the interaction model, taking winners and the revealed
         * flag from the caller. A null question prompt becomes an empty string, and options are
         * copied field by field.
         */
        private fun LivestreamTriviaGiveaway.toLivestreamTriviaGiveaway(
            winners: List<String> = emptyList(),
            isRevealAnswer: Boolean = false
        ): Interaction.TriviaGiveaway {
            return Interaction.TriviaGiveaway(
                id = id,
                prompt = prompt,
                giveawayCelebrationEmoji = giveawayCelebrationEmoji,
                winners = winners,
                termsAndConditions = termsAndConditions,
                winnersCount = winnersCount,
                questions = questions.map { question ->
                    Interaction.TriviaGiveaway.TriviaGiveawayQuestion(
                        id = question.id,
                        prompt = question.prompt ?: "",
                        options = question.options.map { option ->
                            Interaction.TriviaGiveaway.TriviaGiveawayQuestionOption(
                                text = option.text,
                                confetti = option.confetti,
                                isCorrect = option.isCorrect
                            )
                        }
                    )
                },
                isRevealedAnswer = isRevealAnswer
            )
        }
    }
}
