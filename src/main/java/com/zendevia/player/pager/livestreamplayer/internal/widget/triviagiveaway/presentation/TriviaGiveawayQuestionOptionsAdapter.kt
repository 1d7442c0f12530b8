/*
 * Shows a trivia question's answer options in a RecyclerView and keeps track of one selected
 * option by its text. New lists are diffed through an AsyncListDiffer. In selection mode, a tapped
 * row reports its option through the callback and restyles the old and new rows. In reveal mode,
 * rows are styled by correctness and ignore taps. setDisplayMode only stores the mode, and rows
 * show it when they are next bound.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.triviagiveaway.presentation

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.Interaction.TriviaGiveaway.TriviaGiveawayQuestion.DisplayMode
import com.zendevia.common.Interaction.TriviaGiveaway.TriviaGiveawayQuestionOption
import com.zendevia.player.pager.livestreamplayer.R
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerItemTriviaGiveawayOptionBinding
import com.zendevia.uikit.R as UiKitR

internal class TriviaGiveawayQuestionOptionsAdapter(
    private val context: Context,
    private var displayMode: DisplayMode = DisplayMode.SELECTION,
    private val onOptionSelected: (option: TriviaGiveawayQuestionOption) -> Unit
) : RecyclerView.Adapter<TriviaGiveawayQuestionOptionsAdapter.OptionViewHolder>() {

    /**
     * The differ owns the current list, so every position lookup reads currentList. That list
     * reflects a submitted list only after its diff has been applied.
     */
    private val asyncDiffer = AsyncListDiffer(this, TriviaGiveawayOptionsDiffUtil())

    /**
     * The selection is keyed by option text, not by position. It survives a resubmitted list that
     * still contains that text. Two options with identical text would both render as selected.
     */
    private var selectedOptionText: String? = null

    override fun getItemCount(): Int = asyncDiffer.currentList.size

    /**
     * Options with equal text get equal ids, because the id comes from the text's hash.
     */
    override fun getItemId(position: Int): Long {
        val option = asyncDiffer.currentList[position]
        return option.text.hashCode().toLong()
    }

    /**
     * The old row is looked up before selectedOptionText is overwritten, so both rows can be
     * refreshed. For example, with "A" at 0 selected, choosing "B" at 2 notifies rows 0 and 2.
     * Passing null only refreshes row 0. Passing the same text notifies once.
     */
    fun setSelectedOption(optionText: String?) {
        val currentItems = asyncDiffer.currentList
        val position = currentItems.indexOfFirst { it.text == selectedOptionText }
        val newPosition = currentItems.indexOfFirst { it.text == optionText }

        selectedOptionText = optionText
        if (position != -1) {
            notifyItemChanged(position)
        }
        if (newPosition != -1 && newPosition != position) {
            notifyItemChanged(newPosition)
        }
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        val option = asyncDiffer.currentList[position]
        holder.bind(option)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        val binding = FwLivestreamPlayerItemTriviaGiveawayOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return OptionViewHolder(binding)
    }

    /**
     * In reveal mode a "selected" row means a correct answer, so that case must be checked before
     * the plain selected case.
     */
    private fun getOptionBackground(isSelected: Boolean, isRevealMode: Boolean): Drawable? =
        ContextCompat.getDrawable(
            context, when {
                isSelected && isRevealMode -> R.drawable.fw_livestream_player__trivia_option_correct
                isSelected -> R.drawable.fw_livestream_player__trivia_option_selected
                else -> R.drawable.fw_livestream_player__trivia_option_unselected
            }
        )

    private fun getOptionTextColor(isSelected: Boolean, isRevealMode: Boolean) =
        ContextCompat.getColor(
            context, when {
                isSelected && isRevealMode -> UiKitR.color.fw__bg_blue
                isSelected -> UiKitR.color.fw__gnt_white
                else -> UiKitR.color.fw__bg_black
            }
        )

    inner class OptionViewHolder(private val binding: FwLivestreamPlayerItemTriviaGiveawayOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(option: TriviaGiveawayQuestionOption) {
            binding.optionText.text = option.text
            when (displayMode) {
                DisplayMode.SELECTION -> {
                    val selected = option.text == selectedOptionText
                    binding.itemContainer.background = getOptionBackground(selected, isRevealMode = false)
                    binding.optionText.setTextColor(getOptionTextColor(selected, isRevealMode = false))
                    binding.ivCorrectOption.visibility = View.GONE
                    // The callback fires before the local selection changes, and any repeat tap
                    // re-notifies the row.
                    binding.root.setOnClickListener {
                        onOptionSelected(option)
                        setSelectedOption(option.text)
                    }
                }
                DisplayMode.REVEAL_ANSWER -> {
                    binding.itemContainer.background = getOptionBackground(option.isCorrect, isRevealMode = true)
                    binding.optionText.setTextColor(getOptionTextColor(option.isCorrect, isRevealMode = true))
                    binding.ivCorrectOption.visibility = if (option.isCorrect) View.VISIBLE else View.GONE
                    // The listener is cleared because holders are recycled. A holder reused from
                    // selection mode would otherwise still react to taps.
                    binding.root.setOnClickListener(null)
                }
            }
        }
    }

    /**
     * No rows are notified here, so rows already on screen keep their old styling until they are
     * rebound.
     */
    fun setDisplayMode(mode: DisplayMode) {
        if (displayMode != mode) {
            displayMode = mode
        }
    }

    /**
     * The optional callback runs after the differ has committed the new list.
     */
    fun setOptions(newOptions: List<TriviaGiveawayQuestionOption>, onSetOptionsCallback: Runnable? = null) {
        asyncDiffer.submitList(newOptions, onSetOptionsCallback)
    }
}
