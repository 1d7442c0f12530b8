/*
 * Shows poll results with one row per submitted option. Each row has a progress bar scaled to the
 * poll total, a percentage label, and a highlighted bar for the selected option. Each bind reads
 * the total from the poll stored by submit.
 */
package com.zendevia.player.common.widget.poll.presentation

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.Interaction
import com.zendevia.player.common.R
import com.zendevia.player.common.databinding.FwPlayerCommonItemPollResultV2Binding

internal class PollResultAdapterV2 : BasePollAdapter<PollResultAdapterV2.Holder>() {

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bind(options[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(parent)
    }

    inner class Holder(private val binding: FwPlayerCommonItemPollResultV2Binding) :
        RecyclerView.ViewHolder(binding.root) {

        constructor(parent: ViewGroup) : this(
            FwPlayerCommonItemPollResultV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        @SuppressLint("SetTextI18n")
        fun bind(item: Interaction.Poll.PollOption) {
            // A missing poll counts as a zero total, which takes the 0% branch.
            val total = poll?.total ?: 0
            binding.optionText.text = item.text
            if (total > 0) {
                // Max is the total and progress is the option's tally, so the bar fills by vote
                // share.
                binding.histogram.max = total
                binding.histogram.progress = item.tally
                binding.optionStat.text =
                    (String.format("%.2f", (item.tally * TALLY_MAX_PERCENTAGE) / total) + "%")
            } else {
                binding.histogram.progress = 0
                binding.optionStat.text = "0%"
            }
            val background =
                if (item.isSelected) R.drawable.fw_player_common__histogram_highlight
                else R.drawable.fw_player_common__histogram
            // The drawable is reloaded on every bind so recycled rows switch between the highlight
            // and plain bars.
            val drawable = ContextCompat.getDrawable(binding.root.context, background)
            binding.histogram.progressDrawable = drawable
        }
    }

    companion object {

        const val TALLY_MAX_PERCENTAGE = 100f
    }
}
