/*
 * Converts a submitted interaction into the matching InteractionsEvent by adding the playable, the
 * play id and an optional livestream payload. The when covers every subtype of the sealed
 * interface, so adding a subtype breaks compilation until a branch is written.
 */
@file:JvmName("InteractionTrackingEventKt")

package com.zendevia.datatracking.analytics

import com.zendevia.datatracking.InteractionsEvent
import com.zendevia.player.common.Playable

/**
 * livestreamPayload may be null and is passed on unchanged; no empty map is put in its place.
 */
internal fun InteractionTrackingEvent.toTrackingEvent(
    playId: String,
    livestreamPayload: Map<String, Any>?,
    playable: Playable
): InteractionsEvent = when (this) {
    is InteractionTrackingEvent.SubmitLinkInteraction -> {
        InteractionsEvent.SubmitLinkInteraction(
            playable,
            playId,
            livestreamPayload,
            interactionId,
            prompt
        )
    }

    is InteractionTrackingEvent.SubmitPollResponse -> {
        // The arguments here are in a different order from the other two branches: response comes
        // before interactionId, and the payload is last.
        InteractionsEvent.SubmitPollResponse(
            playable,
            playId,
            response,
            interactionId,
            livestreamPayload
        )
    }

    is InteractionTrackingEvent.SubmitQuestionResponse -> {
        InteractionsEvent.SubmitQuestionResponse(
            playable,
            playId,
            livestreamPayload,
            interactionId,
            response,
            isEmailRequired,
            isEmailSupplied
        )
    }
}
