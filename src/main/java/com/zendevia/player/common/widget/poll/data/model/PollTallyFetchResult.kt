/*
 * Outcome of fetching a poll tally: the tally on success, or a failure whose cause may be null.
 */
package com.zendevia.player.common.widget.poll.data.model

import com.zendevia.common.Interaction

internal sealed interface PollTallyFetchResult {
    data class Success(val pollTally: Interaction.Poll) : PollTallyFetchResult
    data class Failed(val throwable: Throwable?) : PollTallyFetchResult
}
