/*
 * Turns socket messages into question flows and entity highlight events into question highlight
 * events, and sends answers through the entity handler. New questions come from
 * "create_interaction" messages, and the initial list comes from "phx_reply" messages whose status
 * is not "error". Only interactions whose interaction_type is "question" become a
 * LivestreamQuestion. Highlight events that do not name a question become ResetEvent(null) on
 * versions other than V2 and are dropped on V2.
 */
package com.zendevia.channelconn.internal.question

import com.zendevia.channelconn.LivestreamEntity
import com.zendevia.channelconn.internal.LivestreamWebSocketConnection
import com.zendevia.channelconn.internal.MessageObservable
import com.zendevia.channelconn.internal.entity.EmptyEntity
import com.zendevia.channelconn.internal.entity.EntityEventHandler
import com.zendevia.channelconn.internal.entity.Highlighted
import com.zendevia.channelconn.internal.entity.HighlightedEvent
import com.zendevia.channelconn.internal.entity.Launched
import com.zendevia.channelconn.internal.entity.LaunchedEvent
import com.zendevia.channelconn.internal.entity.HighlightResetEvent
import com.zendevia.channelconn.internal.entity.SuccessResult
import com.zendevia.channelconn.internal.entity.TimeOutResult
import com.zendevia.channelconn.internal.entity.UnHighlighted
import com.zendevia.channelconn.internal.entity.UnhighlightedEvent
import com.zendevia.channelconn.internal.entity.UnknownError
import com.zendevia.channelconn.question.LivestreamQuestion
import com.zendevia.channelconn.question.LivestreamQuestionDataSource
import com.zendevia.channelconn.question.LivestreamQuestionHighlightEvent
import com.zendevia.channelconn.question.LivestreamQuestionInteractResult
import com.zendevia.common.player.LivestreamPlayerVersion
import kotlinx.coroutines.flow.mapNotNull

internal class QuestionDataSourceImpl(
    private val version: LivestreamPlayerVersion,
    messageObservable: MessageObservable,
    private val livestreamEntityDataSource: EntityEventHandler
) : LivestreamQuestionDataSource {
    private val messageFlow = (messageObservable as LivestreamWebSocketConnection).messageFlow

    /**
     * A missing or non-map "interaction" payload, or an interaction that is not a question, leaves
     * the value null, so nothing is emitted.
     */
    override val newQuestionFlow = messageFlow.mapNotNull { message ->
        when (message.eventType) {
            "create_interaction" -> {
                (message.payload["interaction"] as? Map<*, *>)?.let { questionJson ->
                    parseQuestion(questionJson)
                }
            }

            else -> null
        }
    }

    override val initialQuestionsFlow = messageFlow.mapNotNull { message ->
        when {
            message.eventType in supportedEvents -> {
                when {
                    // Error replies and replies without an "interactions" list emit nothing. A
                    // list with no questions in it is still emitted, as an empty list.
                    message.eventType == "phx_reply" && message.status != "error" -> {
                        val map = message.payload["interactions"] as? List<*>

                        // Each entry is cast to a map, and parseQuestion drops entries that are
                        // not questions.
                        map?.mapNotNull { questionJson ->
                            parseQuestion(questionJson as Map<*, *>)
                        }
                    }
                    else -> null
                }
            }
            else -> null
        }
    }

    override val questionHighlightEventFlow = livestreamEntityDataSource.highlightFlow.mapNotNull {
        when(it) {
            is Highlighted -> {
                if (it.entity is LivestreamEntity.QuestionEntity) {
                    LivestreamQuestionHighlightEvent.SingleEvent.Highlighted(it.entity, it.elapsedTime)
                } else if (version != LivestreamPlayerVersion.V2) {
                    LivestreamQuestionHighlightEvent.ResetEvent(null)
                } else {
                    null
                }
            }
            is HighlightResetEvent -> {
                // Only the first question entity is reported, so [productA, questionB, questionC]
                // yields a reset for questionB.
                if (it.highlightedEntities.any { it is LivestreamEntity.QuestionEntity }) {
                    LivestreamQuestionHighlightEvent.ResetEvent(
                        it.highlightedEntities.filterIsInstance<LivestreamEntity.QuestionEntity>().first(),
                        null
                    )
                } else if (version != LivestreamPlayerVersion.V2) {
                    LivestreamQuestionHighlightEvent.ResetEvent(null)
                } else {
                    null
                }
            }
            is UnHighlighted -> {
                if (it.entity is LivestreamEntity.QuestionEntity) {
                    LivestreamQuestionHighlightEvent.SingleEvent.UnHighlighted(it.entity, it.elapsedTime)
                } else if (version != LivestreamPlayerVersion.V2) {
                    LivestreamQuestionHighlightEvent.ResetEvent(null)
                } else {
                    null
                }
            }
            is UnhighlightedEvent,
            is LaunchedEvent,
            is HighlightedEvent,
            is Launched -> {
                // These events carry no question entity, so they only clear the question highlight
                // on versions other than V2.
                if (version != LivestreamPlayerVersion.V2) {
                    LivestreamQuestionHighlightEvent.ResetEvent(null)
                } else {
                    null
                }
            }
        }
    }

    /**
     * Passes null as the fourth argument of sendInteraction and maps each handler result to the
     * public result type. An EmptyEntity result is reported as NoConnection.
     */
    override suspend fun questionInteract(id: String,
                                          answer: String,
                                          email: String?
    ): LivestreamQuestionInteractResult {
        return when(val result = livestreamEntityDataSource.sendInteraction(id, answer, email, null)) {
            is SuccessResult -> LivestreamQuestionInteractResult.Success
            is EmptyEntity -> LivestreamQuestionInteractResult.Failure.NoConnection
            is TimeOutResult -> LivestreamQuestionInteractResult.Failure.TimeOut
            is UnknownError -> LivestreamQuestionInteractResult.Failure.UnknownError(result.cause)
        }
    }

    private fun parseQuestion(questionJson: Map<*, *>): LivestreamQuestion? {
        // interaction_type must be present as a String, and for questions id and prompt must be
        // too, because these casts throw otherwise. collect_email is true only for "required"
        // ignoring case, so "Required" gives true, while "optional" or a missing value gives
        // false.
        return if ((questionJson["interaction_type"] as String) == "question") {
            val id = questionJson["id"] as String
            val prompt = questionJson["prompt"] as String
            val collectEmail = (questionJson["collect_email"] as? String)?.equals("required", ignoreCase = true) ?: false
            val termsAndConditionsUrl = questionJson["terms_and_conditions_url"] as? String
            LivestreamQuestion(id, prompt, collectEmail, termsAndConditionsUrl)
        } else {
            null
        }
    }

    companion object {
        /**
         * Only replies are read for the initial question list.
         */
        private val supportedEvents = listOf("phx_reply")
    }
}
