/*
 * Renders a fixed list of emoji strings in a RecyclerView using the V2 item layout and reports
 * taps through a callback. Each holder is created with the adapter's callback. onBindViewHolder
 * hands it the string at that position, and bind sets the text and installs a fresh click listener
 * that passes that exact string.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerItemChatEmojiV2Binding

class EmojisAdapterV2(
    private val emojis: List<String>,
    private val onEmojiSent: (String) -> Unit
) : RecyclerView.Adapter<EmojisAdapterV2.EmojiViewHolder>() {

    /**
     * The callback is fixed per holder, while the emoji changes with every bind.
     */
    class EmojiViewHolder(
        private val binding: FwLivestreamPlayerItemChatEmojiV2Binding,
        private val onEmojiSent: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(emoji: String) {
            binding.tvEmoji.text = emoji
            // Rebinding replaces the listener, so a recycled row never reports its previous emoji.
            binding.tvEmoji.setOnClickListener {
                onEmojiSent(emoji)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        return EmojiViewHolder(
            FwLivestreamPlayerItemChatEmojiV2Binding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            onEmojiSent
        )
    }

    override fun onBindViewHolder(holder: EmojiViewHolder, position: Int) {
        holder.bind(emojis[position])
    }

    /**
     * The size is read from the constructor list; an empty list shows nothing.
     */
    override fun getItemCount(): Int = emojis.size
}
