/*
 * Finds the first question interaction on one video's feed element, streams it as question events
 * and then submits answers to it. observeEvents must run first, because it stores the question
 * that sendQuestionAnswer checks the given id against. The answered-id store decides whether the
 * question is emitted pinned or cleared. A Success or AlreadyAnswered submission records the id in
 * that store, so the next observe clears the question.
 */
package com.zendevia.player.common.widget.question.data

import com.zendevia.common.Interaction
import com.zendevia.common.feed.Video
import com.zendevia.player.common.PlayerFeedElementRepository
import com.zendevia.player.common.widget.question.data.datastore.QuestionAnsweredDataStore
import com.zendevia.player.common.widget.question.data.model.QuestionInteractionResult
import com.zendevia.player.common.widget.question.data.service.QuestionInteractionService
import com.zendevia.player.common.widget.question.domain.QuestionEventsRepository
import com.zendevia.player.common.widget.question.domain.SendQuestionAnswerResult
import com.zendevia.player.common.widget.question.domain.model.QuestionEvent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.withContext

internal class QuestionEventsRepositoryVideoImpl(
    private val videoId: String,
    private val playerFeedElementRepository: PlayerFeedElementRepository,
    private val interactionService: QuestionInteractionService,
    private val dataStore: QuestionAnsweredDataStore
) : QuestionEventsRepository {

    /**
     * Null until observeEvents runs, so an answer sent before that fails with "Question not
     * found".
     */
    private var question: Interaction.Question? = null
    /**
     * filterNotNull hides the null start value, so collectors wait for the first Reset.
     */
    private val questionEvents = MutableStateFlow<QuestionEvent?>(null)

    override suspend fun observeEvents(): Flow<QuestionEvent> = withContext(Dispatchers.IO) {
        val videoFeedElement = playerFeedElementRepository.getFeedElementById(videoId)
            ?: throw IllegalArgumentException("FeedElement not found")

        // A non-Video element, null interactions or no Question all give null, and only the first
        // Question is used.
        val question = (videoFeedElement as? Video)?.interactions
            ?.filterIsInstance<Interaction.Question>()
            ?.firstOrNull()
        this@QuestionEventsRepositoryVideoImpl.question = question

        // A missing question and an already answered one both emit Reset(null); only an unanswered
        // question is emitted Pinned.
        if (question == null) {
            questionEvents.value = QuestionEvent.Reset(null)
        } else if (dataStore.isQuestionAnswered(question.id)) {
            questionEvents.value = QuestionEvent.Reset(null)
        } else {
            questionEvents.value = QuestionEvent.Reset(QuestionEvent.Question.Pinned(question))
        }

        // Every call returns a view of the same StateFlow, so a later call also updates the
        // earlier collectors.
        questionEvents.filterNotNull()
    }

    override suspend fun sendQuestionAnswer(
        id: String,
        answer: String,
        email: String?
    ): SendQuestionAnswerResult = withContext(Dispatchers.IO) {
        val question = question ?: return@withContext SendQuestionAnswerResult.Failed("Question not found")
        if (question.id != id) {
            return@withContext SendQuestionAnswerResult.Failed("Question id mismatch")
        }

        when (val result = interactionService.submitInteraction(question, answer, email)) {
            is QuestionInteractionResult.Success -> {
                // A successful submission marks the id answered locally. AlreadyAnswered
                // does the same.
                dataStore.storeQuestionAnswered(id)
                SendQuestionAnswerResult.Success
            }
            QuestionInteractionResult.AlreadyAnswered -> {
                dataStore.storeQuestionAnswered(id)
                SendQuestionAnswerResult.AlreadyAnswered
            }
            is QuestionInteractionResult.Failed -> {
                // A null throwable or a null message falls back to "Unknown error".
                SendQuestionAnswerResult.Failed(result.throwable?.message ?: "Unknown error")
            }
        }
    }
}
