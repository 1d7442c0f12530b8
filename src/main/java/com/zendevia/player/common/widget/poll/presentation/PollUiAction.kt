package com.zendevia.player.common.widget.poll.presentation

/** One-off actions a poll view model sends to its view. */
sealed interface PollUiAction {
    object InputTimeout : PollUiAction
}
