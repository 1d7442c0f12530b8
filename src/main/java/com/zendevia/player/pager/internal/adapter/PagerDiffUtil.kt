/*
 * Diff callback for pager items. Identity compares the wrapped feed element's id, while content
 * equality compares the PagerItem's own id.
 */
package com.zendevia.player.pager.internal.adapter

import androidx.recyclerview.widget.DiffUtil
import com.zendevia.player.pager.PagerItem

internal class PagerDiffUtil : DiffUtil.ItemCallback<PagerItem>() {

    override fun areItemsTheSame(oldItem: PagerItem, newItem: PagerItem): Boolean {
        return oldItem.feedElement.id == newItem.feedElement.id
    }

    override fun areContentsTheSame(oldItem: PagerItem, newItem: PagerItem): Boolean {
        return oldItem.id == newItem.id
    }
}
