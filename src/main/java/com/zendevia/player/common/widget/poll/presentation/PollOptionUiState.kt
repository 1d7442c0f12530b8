/*
 * Text, selection and vote count for one option row in PollOptionAdapter.
 */
package com.zendevia.player.common.widget.poll.presentation

internal data class PollOptionUiState(
    val text: String,
    val isSelected: Boolean = false,
    val tally: Int = 0
)
