package com.zendevia.channelconn.question

import kotlinx.coroutines.flow.Flow

/**
 * An interface representing a data source for livestream questions.
 * It provides a way to interact with questions in a livestream, including answering questions and handling question events.
 */
interface LivestreamQuestionDataSource {
    /**
     * Emits the initial list of questions.
     *
     * @return A flow of the initial questions for the livestream.
     */
    val initialQuestionsFlow: Flow<List<LivestreamQuestion>>

    /**
     * Emits a new question when it is added to the livestream.
     *
     * @return A flow of newly added questions.
     */
    val newQuestionFlow: Flow<LivestreamQuestion>

    /**
     * Emits events related to highlighting or unhighlighting a question in the livestream.
     *
     * @return A flow of question highlight events.
     */
    val questionHighlightEventFlow: Flow<LivestreamQuestionHighlightEvent>

    /**
     * Handles the interaction when a question is answered by the user.
     *
     * @param id The ID of the question that was answered.
     * @param answer The user's answer to the question.
     * @param email Optional email of the user, if required, to submit the answer.
     * @return The result of the interaction, which can either be a success or a failure.
     */
    suspend fun questionInteract(id: String, answer: String, email: String?): LivestreamQuestionInteractResult
}
