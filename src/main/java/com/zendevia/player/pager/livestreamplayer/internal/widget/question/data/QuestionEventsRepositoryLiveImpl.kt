/*
 * Turns livestream question data and highlight events into QuestionEvent values that reach
 * observers in step with the stream. Questions from the initial list and from each new question
 * are gathered into a set, combined with the latest highlight event, and mapped to Pinned,
 * UnPinned or Reset. A question the data store marks as answered is never shown as pinned. Each
 * mapped event is queued into the sync timer engine and read back from that engine's interaction
 * flow. Sending an answer records the id in the data store on success or on an "Already responded"
 * error.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question.data

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.question.LivestreamQuestion
import com.zendevia.channelconn.question.LivestreamQuestionDataSource
import com.zendevia.channelconn.question.LivestreamQuestionHighlightEvent
import com.zendevia.channelconn.question.LivestreamQuestionInteractResult
import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.question.data.datastore.QuestionAnsweredDataStore
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.SendQuestionAnswerResult
import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import com.zendevia.player.pager.livestreamplayer.internal.sync.LivestreamSyncTimerEngine
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncEventType
import com.zendevia.player.pager.livestreamplayer.internal.sync.SyncInteractionEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach

internal class QuestionEventsRepositoryLiveImpl(
    private val livestreamQuestionDataSource: LivestreamQuestionDataSource,
    private val dataStore: QuestionAnsweredDataStore,
    private val syncTimerEngine: LivestreamSyncTimerEngine,
    private val scope: CoroutineScope,
) : QuestionEventsRepository {
    /**
     * Each new question is wrapped as a one-element list, so both sources emit lists and the
     * combine below can add either kind to the set the same way.
     */
    private val questionsFlow = merge(
        livestreamQuestionDataSource.initialQuestionsFlow,
        livestreamQuestionDataSource.newQuestionFlow.map { listOf(it) },
    )
    /**
     * Holds every question seen so far and only grows, so a highlight for a question that arrived
     * earlier can still be resolved.
     */
    private val questions = mutableSetOf<LivestreamQuestion>()

    // Started on first access: question events are enqueued into the sync engine and read back from it in sync.
    private val eventsFlow: Flow<QuestionEvent> by lazy {
        // combine emits only after both flows have produced a value, and it re-runs when either
        // one emits. A newly arrived question therefore re-maps the latest highlight event against
        // the enlarged set.
        combine(
            questionsFlow,
            livestreamQuestionDataSource.questionHighlightEventFlow,
        ) { questions, event ->
            this.questions.addAll(questions)
            event.toQuestionEvent(this.questions.toList())
        }.filterNotNull().onEach {
            syncTimerEngine.enqueueInteractionEvent(
                SyncInteractionEvent(
                    syncTimerEngine.createTimestamp(it.elapsedTime),
                    SyncEventType.QUESTION,
                    it,
                ),
            )
        }.launchIn(scope).run {
            // launchIn returns the job and run discards it, so the lazy value is the engine's flow
            // limited to the question type. The entity cast skips any item whose entity is not a
            // QuestionEvent.
            syncTimerEngine.interactionEventsFlow
                .filter { it.eventType == SyncEventType.QUESTION }
                .mapNotNull { (it as? SyncInteractionEvent<*>)?.entity as? QuestionEvent }
        }
    }

    override suspend fun sendQuestionAnswer(id: String, answer: String, email: String?): SendQuestionAnswerResult {
        return when (val result = livestreamQuestionDataSource.questionInteract(id, answer, email)) {
            LivestreamQuestionInteractResult.Success -> {
                // Stored on success and on an earlier answer, so later highlights of this id map
                // to Reset.
                dataStore.storeQuestionAnswered(id)
                SendQuestionAnswerResult.Success
            }
            LivestreamQuestionInteractResult.Failure.TimeOut -> SendQuestionAnswerResult.Failed("Time out")
            LivestreamQuestionInteractResult.Failure.NoConnection -> SendQuestionAnswerResult.Failed("No connection")
            is LivestreamQuestionInteractResult.Failure.UnknownError -> {
                // Only this exact cause string counts as already answered. Any other unknown error
                // is passed back as a failure carrying its cause.
                if (result.cause == "Already responded") {
                    dataStore.storeQuestionAnswered(id)
                    SendQuestionAnswerResult.AlreadyAnswered
                } else {
                    SendQuestionAnswerResult.Failed(result.cause)
                }
            }
        }
    }

    /**
     * Gives null when the entity is not a question entity or when its id matches no stored
     * question.
     */
    private fun LivestreamEntity.toQuestion(questions: List<LivestreamQuestion>): Interaction.Question? {
        return (this as? LivestreamEntity.QuestionEntity)?.let { entity ->
            questions.find { it.id == entity.id }?.toLivestreamQuestion()
        }
    }

    private fun LivestreamQuestionHighlightEvent.toQuestionEvent(questions: List<LivestreamQuestion>): QuestionEvent? {
        return when (this) {
            is LivestreamQuestionHighlightEvent.SingleEvent.Highlighted -> this.toQuestionPinnedEvent(questions)
            is LivestreamQuestionHighlightEvent.SingleEvent.UnHighlighted -> this.toQuestionUnPinnedEvent(questions)
            is LivestreamQuestionHighlightEvent.ResetEvent -> this.toQuestionResetEvent(questions)
        }
    }

    private fun LivestreamQuestionHighlightEvent.SingleEvent.Highlighted.toQuestionPinnedEvent(
        questions: List<LivestreamQuestion>
    ): QuestionEvent {
        // An answered question and an unknown one both yield Reset with nothing pinned, so a
        // highlight never re-pins an answered question.
        return questionEntity.toQuestion(questions)?.let { question ->
            if (dataStore.isQuestionAnswered(question.id)) {
                QuestionEvent.Reset(null, elapsedTime)
            } else {
                QuestionEvent.Question.Pinned(question, elapsedTime)
            }
        } ?: QuestionEvent.Reset(null, elapsedTime)
    }

    private fun LivestreamQuestionHighlightEvent.ResetEvent.toQuestionResetEvent(
        questions: List<LivestreamQuestion>
    ): QuestionEvent.Reset {
        // For example, a reset whose highlighted id is answered, missing or unknown gives
        // Reset(null, elapsedTime). Otherwise the question found in the list is carried inside the
        // Reset as Pinned.
        val highlighted = highlightedQuestionEntity?.let {
            if (dataStore.isQuestionAnswered(it.id)) {
                null
            } else {
                it.toQuestion(questions)
            }
        }?.let { QuestionEvent.Question.Pinned(it, elapsedTime) }

        return QuestionEvent.Reset(highlighted, elapsedTime)
    }

    private fun LivestreamQuestionHighlightEvent.SingleEvent.UnHighlighted.toQuestionUnPinnedEvent(
        questions: List<LivestreamQuestion>
    ): QuestionEvent.Question.UnPinned? {
        // An unknown question gives null here, and the filterNotNull in eventsFlow drops it.
        return questionEntity.toQuestion(questions)?.let { QuestionEvent.Question.UnPinned(it, elapsedTime) }
    }

    companion object {
        /**
         * Copies only id, prompt, isEmailRequired and termsAndConditions into the interaction
         * model.
         */
        private fun LivestreamQuestion.toLivestreamQuestion(): Interaction.Question {
            return Interaction.Question(
                id,
                prompt,
                isEmailRequired,
                termsAndConditions,
            )
        }
    }

    /**
     * Each call returns the same lazy flow, so only the first call launches the pipeline in scope.
     */
    override suspend fun observeEvents(): Flow<QuestionEvent> {
        return eventsFlow
    }
}
