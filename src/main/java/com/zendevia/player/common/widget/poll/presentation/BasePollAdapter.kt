/*
 * Holds the current poll and a copy of its options for subclass adapters; submit replaces both and
 * rebinds every row, and the item count follows the copied list.
 */
package com.zendevia.player.common.widget.poll.presentation

import android.annotation.SuppressLint
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.common.Interaction

internal abstract class BasePollAdapter<VH : RecyclerView.ViewHolder> : RecyclerView.Adapter<VH>() {

    var poll: Interaction.Poll? = null

    private val mutableOptions = mutableListOf<Interaction.Poll.PollOption>()
    /**
     * A read-only view over mutableOptions, so it reflects each submit without exposing mutation.
     */
    val options: List<Interaction.Poll.PollOption> = mutableOptions

    override fun getItemCount(): Int {
        return options.size
    }

    @SuppressLint("NotifyDataSetChanged")
    fun submit(poll: Interaction.Poll) {
        this.poll = poll
        mutableOptions.clear()
        mutableOptions.addAll(poll.options)
        notifyDataSetChanged()
    }
}
