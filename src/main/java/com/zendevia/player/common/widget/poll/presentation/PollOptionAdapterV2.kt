/*
 * Binds poll options as tappable rows for a poll given through BasePollAdapter.submit. Each row
 * shows its text and selected state, and a tap passes the option to onVote only while no option in
 * the submitted list is selected.
 */
package com.zendevia.player.common.widget.poll.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.Interaction
import com.zendevia.player.common.databinding.FwPlayerCommonItemPollOptionV2Binding

internal class PollOptionAdapterV2(
    private val onVote: (Interaction.Poll.PollOption) -> Unit
) : BasePollAdapter<PollOptionAdapterV2.Holder>() {

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(parent)
    }

    inner class Holder(private val binding: FwPlayerCommonItemPollOptionV2Binding) : RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            FwPlayerCommonItemPollOptionV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        fun bind(item: Interaction.Poll.PollOption) {
            binding.option.text = item.text
            binding.option.isSelected = item.isSelected

            // Set on every bind so a recycled holder reports its current item.
            binding.option.setOnClickListener {
                handleItemClick(item)
            }
        }
    }

    private fun handleItemClick(item: Interaction.Poll.PollOption) {
        // Voting is only allowed while no option has been selected yet
        if (options.none { it.isSelected }) {
            onVote(item)
        }
    }

}
