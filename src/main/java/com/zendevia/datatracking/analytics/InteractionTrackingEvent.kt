/*
 * Interactions a viewer submits, each tagged with an interaction id. The
 * InteractionTrackingEventKt extension turns them into InteractionsEvent values with play context
 * added.
 */
package com.zendevia.datatracking.analytics

sealed interface InteractionTrackingEvent {

    class SubmitLinkInteraction(
        val interactionId: String,
        val prompt: String
    ) : InteractionTrackingEvent

    class SubmitQuestionResponse(
        val interactionId: String,
        val response: String,
        val isEmailRequired: Boolean,
        val isEmailSupplied: Boolean
    ) : InteractionTrackingEvent

    class SubmitPollResponse(
        val response: String,
        val interactionId: String,
    ) : InteractionTrackingEvent
}
