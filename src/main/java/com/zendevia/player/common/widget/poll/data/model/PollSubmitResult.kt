/*
 * Outcomes of a poll submission: the returned tally, a poll already answered, or a failure whose
 * cause may be null.
 */
package com.zendevia.player.common.widget.poll.data.model

import com.zendevia.common.Interaction

internal sealed interface PollSubmitResult {
    data class Success(val pollTally: Interaction.Poll) : PollSubmitResult
    object AlreadyAnswered : PollSubmitResult
    data class Failed(val throwable: Throwable?) : PollSubmitResult
}
