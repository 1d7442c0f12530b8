package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import androidx.recyclerview.widget.DiffUtil
import com.zendevia.common.Interaction

/** Questions are the same item when their ids match; a changed display mode or selection changes the contents. */
internal class TriviaGiveawayDiffUtil : DiffUtil.ItemCallback<Interaction.TriviaGiveaway.TriviaGiveawayQuestion>() {
    override fun areItemsTheSame(
        oldItem: Interaction.TriviaGiveaway.TriviaGiveawayQuestion,
        newItem: Interaction.TriviaGiveaway.TriviaGiveawayQuestion
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: Interaction.TriviaGiveaway.TriviaGiveawayQuestion,
        newItem: Interaction.TriviaGiveaway.TriviaGiveawayQuestion
    ): Boolean = oldItem == newItem
}

/** Options are the same item when their texts match (the adapter's item id is the text's hash). */
internal class TriviaGiveawayOptionsDiffUtil : DiffUtil.ItemCallback<Interaction.TriviaGiveaway.TriviaGiveawayQuestionOption>() {
    override fun areItemsTheSame(
        oldItem: Interaction.TriviaGiveaway.TriviaGiveawayQuestionOption,
        newItem: Interaction.TriviaGiveaway.TriviaGiveawayQuestionOption
    ): Boolean = oldItem.text == newItem.text

    override fun areContentsTheSame(
        oldItem: Interaction.TriviaGiveaway.TriviaGiveawayQuestionOption,
        newItem: Interaction.TriviaGiveaway.TriviaGiveawayQuestionOption
    ): Boolean = oldItem == newItem
}
