/*
 * Outcomes of sending a poll answer; Failed carries its cause as a string.
 */
package com.zendevia.player.common.widget.poll.domain

sealed interface SendPollInteractionResult {
    object Success : SendPollInteractionResult
    class Failed(val cause: String) : SendPollInteractionResult
    object AlreadyAnswered : SendPollInteractionResult
}
