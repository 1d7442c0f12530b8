/*
 * Models poll events for a player widget: a poll launched, a poll ended, or a reset holding a
 * launched poll or null.
 */
package com.zendevia.player.common.widget.poll.domain.model

import com.zendevia.common.Interaction

sealed interface PollEvent {

    /**
     * Each event defaults this to null when no elapsed time is given.
     */
    val elapsedTime: Long?

    sealed interface Poll : PollEvent {
        data class Launched(val poll: Interaction.Poll, override val elapsedTime: Long? = null) : Poll

        data class Ended(val poll: Interaction.Poll, override val elapsedTime: Long? = null) : Poll
    }

    data class Reset(val launchedPoll: Poll.Launched?, override val elapsedTime: Long? = null) : PollEvent
}
