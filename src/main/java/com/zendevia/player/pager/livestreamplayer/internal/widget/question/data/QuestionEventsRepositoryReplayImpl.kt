/*
 * Turns replayed livestream actions into question pin and reset events, and submits answers to
 * those questions. observeEvents first loads the livestream's question interactions into the
 * shared questions list, then maps the replay actions flow. sendQuestionAnswer searches that same
 * list, so it finds questions only after observeEvents has run and the detail fetch has succeeded.
 * Questions marked as answered in the data store produce a reset instead of a pin.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.question.data

import com.zendevia.common.Interaction
import com.zendevia.player.common.widget.question.data.datastore.QuestionAnsweredDataStore
import com.zendevia.player.common.widget.question.data.model.QuestionInteractionResult
import com.zendevia.player.common.widget.question.data.service.QuestionInteractionService
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.SendQuestionAnswerResult
import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.LivestreamDetailsRepository
import com.zendevia.player.pager.livestreamplayer.internal.details.domain.model.LivestreamDetailResult
import com.zendevia.player.pager.livestreamplayer.internal.log.LivestreamLogger
import com.zendevia.player.pager.livestreamplayer.internal.replay.data.actions.LivestreamReplayAction
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.ReplayEvent
import com.zendevia.player.pager.livestreamplayer.internal.replay.domain.actions.LivestreamReplayActionsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapNotNull

internal class QuestionEventsRepositoryReplayImpl(
    private val streamableId: String,
    private val livestreamDetailsRepository: LivestreamDetailsRepository,
    private val actionsRepository: LivestreamReplayActionsRepository,
    private val interactionService: QuestionInteractionService,
    private val dataStore: QuestionAnsweredDataStore,
    private val logger: LivestreamLogger,
) : QuestionEventsRepository {

    /**
     * Stays empty if the detail fetch fails, so mapping yields no question events and every answer
     * fails as not found.
     */
    private var questions = emptyList<Interaction.Question>()
    private suspend fun loadQuestions() = withContext(Dispatchers.IO) {
        val result = livestreamDetailsRepository.getLivestreamDetail()

        when (result) {
            is LivestreamDetailResult.Failed -> logger.e(
                "Error fetching livestream detail",
                throwable = result.throwable
            )

            is LivestreamDetailResult.Success -> {
                // Keeps only question interactions, so a detail with two questions and one poll
                // leaves two entries.
                questions = result.livestreamDetail.interactions.filterIsInstance<Interaction.Question>()
            }
        }
    }

    override suspend fun observeEvents(): Flow<QuestionEvent> {
        // Must finish before the flow is mapped, because the mapping reads questions.
        loadQuestions()
        val actionsFlow = actionsRepository.actionsFlow
        return actionsFlow.mapNotNull { event ->
            event.toQuestionEvent()
        }
    }

    override suspend fun sendQuestionAnswer(
        id: String,
        answer: String,
        email: String?,
    ): SendQuestionAnswerResult {
        return withContext(Dispatchers.IO) {
            // Looks the question up by id in the loaded list; an unknown id returns Failed without
            // calling the service.
            val question = questions.find { it.id == id }
                ?: return@withContext SendQuestionAnswerResult.Failed("Question not found")

            // A failure with no throwable, or with a throwable that has no message, is reported as
            // "Unknown error".
            when (val result = interactionService.submitInteraction(question, answer, email)) {
                is QuestionInteractionResult.Success -> {
                    // The answered mark is stored when the service reports success or an earlier
                    // answer.
                    dataStore.storeQuestionAnswered(id)
                    SendQuestionAnswerResult.Success
                }
                QuestionInteractionResult.AlreadyAnswered -> {
                    // With the stored mark, later highlight actions for this question produce a
                    // reset rather than a pin.
                    dataStore.storeQuestionAnswered(id)
                    SendQuestionAnswerResult.AlreadyAnswered
                }
                is QuestionInteractionResult.Failed ->
                    SendQuestionAnswerResult.Failed(result.throwable?.message ?: "Unknown error")
            }
        }
    }

    private fun LivestreamReplayAction.mapToQuestionEvent(): QuestionEvent? = when (this) {
        is LivestreamReplayAction.HighlightEntity -> {
            val isQuestion = questions.find { it.id == this.entity.id }
            if (isQuestion != null){
                // An answered question yields a reset, so it is not pinned again during replay.
                if (dataStore.isQuestionAnswered(isQuestion.id)) QuestionEvent.Reset(null)
                else QuestionEvent.Question.Pinned(isQuestion, null)
            }
            else null
        }
        is LivestreamReplayAction.UnhighlightEntity -> {
            val isQuestion = questions.find { it.id == this.entity.id }
            if (isQuestion != null) {
                // Unhighlighting any loaded question resets, whatever its answered state.
                QuestionEvent.Reset(null)
            } else null
        }
        else -> null
    }

    private fun List<LivestreamReplayAction>.toLaunchedQuestionEvent(): QuestionEvent.Question.Pinned? {
        val products = this
            .mapNotNull {
                it.mapToQuestionEvent()
            }
        // Only the first non-null mapped event is checked. If it is a reset, for example when the
        // first matching action unhighlights a question or highlights an answered one, the result
        // is null even when a later action pins.
        return products.firstOrNull() as? QuestionEvent.Question.Pinned
    }

    /**
     * NewEvent maps one action. ResetEvent rebuilds the state from previousData and falls back to
     * a plain reset when the first question event there is not a pin.
     */
    private fun ReplayEvent<LivestreamReplayAction>.toQuestionEvent(): QuestionEvent? =
        when (this) {
            is ReplayEvent.NewEvent -> (this.data as LivestreamReplayAction).mapToQuestionEvent()
            is ReplayEvent.ResetEvent -> this.previousData
                .toLaunchedQuestionEvent()
                ?: QuestionEvent.Reset(null)
        }
}
