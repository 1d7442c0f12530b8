/*
 * Shows one link's prompt in an inflated layout and, on a tap, passes that link's id, prompt and
 * url to a callback the caller supplies.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.link.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerViewLinkItemBinding

internal class LinkItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /**
     * Inflating with attach set to true makes the layout's views direct children of this
     * FrameLayout.
     */
    private val binding: FwLivestreamPlayerViewLinkItemBinding =
        FwLivestreamPlayerViewLinkItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun setLink(
        id: String,
        prompt: String?,
        url: String?,
        onLinkClick: (String, String?, String?) -> Unit
    ) {
        binding.container.tag = id
        binding.prompt.text = prompt
        // Each call replaces the earlier listener, so a reused view reports only its latest link.
        binding.container.setOnClickListener {
            onLinkClick.invoke(id, prompt, url)
        }
    }
}
