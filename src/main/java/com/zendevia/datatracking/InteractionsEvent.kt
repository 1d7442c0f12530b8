/*
 * Builds tracking events for viewer interactions: answering a poll, answering a question and
 * clicking a link. Each subclass's initialize calls addPixelRequest once with its EVENT_NAME and a
 * block that runs with the request as receiver. The block casts that request to
 * BasePixelEventRequest and writes the interaction id plus the response or prompt into its
 * eventProperties. Any livestream payload is merged in last. Every subclass carries the playable
 * and a mutable playId that the parent VisitorEvent declares.
 */
package com.zendevia.datatracking

import com.zendevia.core.vastparser.vast.VastModel
import com.zendevia.datatracking.internal.common.addPixelRequest
import com.zendevia.datatracking.internal.request.BasePixelEventRequest
import com.zendevia.datatracking.internal.request.EventRequest
import com.zendevia.datatracking.internal.utility.ConcurrentSet
import com.zendevia.player.common.Playable

sealed class InteractionsEvent : VisitorEvent() {

    /**
     * The set is created per event instance, so requests added by one event's initialize are never
     * shared with another event.
     */
    override val requests = ConcurrentSet<EventRequest>()

    data class SubmitPollResponse(
        override val playable: Playable?,
        override var playId: String?,
        val response: String,
        val interactionId: String,
        val livestreamPayload: Map<String, Any?>? = null,
    ) : InteractionsEvent() {

        companion object {
            const val EVENT_NAME = "engagement:submit_poll_response"
        }

        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                // The cast throws ClassCastException if addPixelRequest hands the block any other
                // EventRequest type.
                val request = this as BasePixelEventRequest
                request.eventProperties["interactive_interaction_response"] = response
                request.eventProperties["_interactive_interaction_id"] = interactionId
                // putAll runs after the fixed keys, so a payload entry such as
                // "_interactive_interaction_id" overwrites the value set just above it; a null
                // payload adds nothing.
                livestreamPayload?.let { payload -> request.eventProperties.putAll(payload) }
            }
        }
    }

    data class SubmitQuestionResponse(
        override val playable: Playable?,
        override var playId: String?,
        val livestreamPayload: Map<String, Any?>? = null,
        val interactionId: String,
        val response: String,
        val isEmailRequired: Boolean,
        val isEmailSupplied: Boolean,
    ) : InteractionsEvent() {

        companion object {
            const val EVENT_NAME = "engagement:submit_question_response"

            private const val EMAIL_REQUIRED: String = "email_required"
            private const val EMAIL_SUPPLIED: String = "email_supplied"
        }

        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                // Both flags are stored as Boolean values, not strings, and are written before the
                // response fields.
                request.eventProperties[EMAIL_REQUIRED] = isEmailRequired
                request.eventProperties[EMAIL_SUPPLIED] = isEmailSupplied
                request.eventProperties["interactive_interaction_response"] = response
                request.eventProperties["_interactive_interaction_id"] = interactionId
                livestreamPayload?.let { payload -> request.eventProperties.putAll(payload) }
            }
        }
    }

    data class SubmitLinkInteraction(
        override val playable: Playable?,
        override var playId: String?,
        val livestreamPayload: Map<String, Any?>? = null,
        val interactionId: String,
        val prompt: String,
    ) : InteractionsEvent() {

        companion object {
            const val EVENT_NAME = "engagement:click_link_interaction"
        }

        override fun initialize(vastModel: VastModel?) {
            addPixelRequest(EVENT_NAME) {
                val request = this as BasePixelEventRequest
                // This event reports the prompt text rather than a response.
                request.eventProperties["prompt"] = prompt
                request.eventProperties["_interactive_interaction_id"] = interactionId
                livestreamPayload?.let { payload -> request.eventProperties.putAll(payload) }
            }
        }
    }
}
