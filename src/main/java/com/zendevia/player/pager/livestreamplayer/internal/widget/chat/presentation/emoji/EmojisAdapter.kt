/*
 * Shows a fixed list of emoji strings as tappable rows in a RecyclerView and reports the tapped
 * emoji through a callback. The adapter passes its callback to every holder it creates.
 * onBindViewHolder gives the string at a position to bind, which sets the label and replaces the
 * click listener, so a recycled holder reports the emoji it now shows.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.emoji

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.zendevia.player.pager.livestreamplayer.databinding.FwLivestreamPlayerItemChatEmojiBinding

internal class EmojisAdapter(
    private val emojis: List<String>,
    private val onEmojiSent: (String) -> Unit
) : RecyclerView.Adapter<EmojisAdapter.EmojiViewHolder>() {

    /**
     * The holder stores the callback once, at creation, and learns its emoji only through bind.
     */
    class EmojiViewHolder(
        private val binding: FwLivestreamPlayerItemChatEmojiBinding,
        private val onEmojiSent: (String) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(emoji: String) {
            binding.tvEmoji.text = emoji
            // A new listener replaces the old one on each bind, so the lambda always captures the
            // current emoji.
            binding.tvEmoji.setOnClickListener {
                onEmojiSent(emoji)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EmojiViewHolder {
        return EmojiViewHolder(
            FwLivestreamPlayerItemChatEmojiBinding.inflate(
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
     * The count comes straight from the constructor list, which the adapter never changes; an
     * empty list gives no rows.
     */
    override fun getItemCount(): Int = emojis.size
}
