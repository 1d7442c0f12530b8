/*
 * Shows poll options as rows that either fill the width or, in tally mode, show a percentage and
 * animate their width by vote share. setData replaces the rows, the shared tally flag and the
 * total, then rebinds all rows. Each bind reads those fields, and a click reports the row position
 * only while no row is selected.
 */
package com.zendevia.player.common.widget.poll.presentation

import android.animation.LayoutTransition
import android.animation.ValueAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.locale.LocaleProvider
import com.zendevia.player.common.databinding.FwPlayerCommonItemPollOptionBinding
import java.util.Locale

internal class PollOptionAdapter(
    private val localeProvider: LocaleProvider,
    private val onItemClicked: (optionIndex: Int) -> Unit
) : RecyclerView.Adapter<PollOptionAdapter.PollOptionViewHolder>() {

    private val items = mutableListOf<PollOptionUiState>()

    /**
     * Shared by every row and set only through setData.
     */
    private var isTally: Boolean = false
    private var total: Int = 0

    override fun onBindViewHolder(holder: PollOptionViewHolder, position: Int) {
        holder.bind(
            item = items[position],
            isTally = isTally,
            total = total,
            onClicked = {
                // Voting is only allowed while no option has been selected yet
                if (items.none { it.isSelected }) onItemClicked(position)
            }
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PollOptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = FwPlayerCommonItemPollOptionBinding.inflate(inflater, parent, false)
        // Stops layout changes inside the option from animating the parent hierarchy.
        binding.option.layoutTransition?.setAnimateParentHierarchy(false)
        return PollOptionViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setData(data: List<PollOptionUiState>, isTally: Boolean, total: Int) {
        items.clear()
        items.addAll(data)
        this.isTally = isTally
        this.total = total
        notifyDataSetChanged()
    }

    inner class PollOptionViewHolder(private val binding: FwPlayerCommonItemPollOptionBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: PollOptionUiState, isTally: Boolean, total: Int, onClicked: () -> Unit) {

            binding.text.text = item.text
            binding.option.isSelected = item.isSelected

            if (isTally) {
                binding.tally.visibility = View.VISIBLE
                updateTallyPercentage(
                    binding.tally,
                    localeProvider.getLocale(),
                    item.tally,
                    total
                )
                updateTallyWidth(binding.option, binding.container, item.tally, total)
            } else {
                binding.tally.visibility = View.GONE
                // Rows are recycled, so this clears any width set by an earlier tally bind.
                binding.option.layoutParams.width = FrameLayout.LayoutParams.MATCH_PARENT
            }

            binding.container.setOnClickListener { onClicked.invoke() }
        }

        private fun updateTallyPercentage(textView: TextView, locale: Locale, tally: Int, total: Int) {
            val percentage = when {
                // Example: tally 1 of total 3 gives 33.33, shown as 33% with no decimals; a zero
                // total shows 0% instead of dividing.
                total != 0 -> String.format(locale, "%.0f%%", (tally.toFloat() / total) * 100)
                else -> String.format(locale, "%d%%", 0)
            }
            textView.text = percentage
        }

        private fun updateTallyWidth(
            view: ViewGroup,
            container: ViewGroup,
            tally: Int,
            total: Int
        ) {
            // Wait until the container has been measured
            if (container.measuredWidth == 0) {
                // Retries after posting to the view's queue, and repeats until the container has a
                // measured width.
                view.post { updateTallyWidth(view, container, tally, total) }
                return
            }
            // Half the container width minus the option's horizontal margins; for example, a 400
            // container with no margins gives 200.
            val fullWidth = (container.measuredWidth
                    - ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin ?: 0) -
                    ((view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin ?: 0)) / 2
            // Half the width plus a share of the other half by vote ratio: tally 1 of 4 with
            // fullWidth 200 gives 250, and a zero total gives the full 400.
            val afterOptionWidth = fullWidth + when {
                total != 0 -> (fullWidth * tally) / total
                else -> fullWidth
            }
            val animFrom = view.measuredWidth
            // Skips the animation when the row already has the target width, for example on a
            // rebind with unchanged tallies.
            if (animFrom == afterOptionWidth) return
            val anim = ValueAnimator.ofInt(animFrom, afterOptionWidth)
            anim.duration = DURATION_ANIMATION
            anim.interpolator = LinearInterpolator()
            anim.addUpdateListener { animation ->
                val value = animation.animatedValue as Int
                // Reassigns layoutParams so each frame requests a new layout with the updated
                // width.
                view.layoutParams = view.layoutParams.apply {
                    width = value
                }
            }
            anim.start()
        }
    }

    companion object {
        private const val DURATION_ANIMATION = 300L
    }
}
