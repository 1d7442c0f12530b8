package com.zendevia.player.pager.livestreamplayer.internal.sync

/**
 * Type of synchronized event.
 *
 * One for each feature with synchronized events.
 *
 * **Chat Events:**
 * - [CHAT_MESSAGE], [CHAT_DELETE_MESSAGE], [CHAT_UNDELETE_MESSAGE],
 *   [CHAT_PINNED_MESSAGE], [CHAT_UNPINNED_MESSAGE], [CHAT_RESET]
 *
 * **Interaction Events:**
 * - [POLL], [QUESTION], [GIVEAWAY], [LINK], [TRIVIA_GIVEAWAY]
 *
 * **Other:**
 * - [TRANSCRIPTION] - Closed captions/transcriptions
 */
internal enum class SyncEventType {

    /**
     * Chat messages from viewers.
     */
    CHAT_MESSAGE,

    /**
     * Deletion of a chat message.
     */
    CHAT_DELETE_MESSAGE,

    /**
     * Restoration of a deleted chat message.
     */
    CHAT_UNDELETE_MESSAGE,

    /**
     * Pinned chat message.
     */
    CHAT_PINNED_MESSAGE,

    /**
     * Unpinned chat message.
     */
    CHAT_UNPINNED_MESSAGE,

    /**
     * Reset of all chat messages (clear all).
     */
    CHAT_RESET,

    /**
     * Live polls.
     */
    POLL,

    /**
     * Questions.
     */
    QUESTION,

    /**
     * Giveaways.
     */
    GIVEAWAY,

    /**
     * Link cards.
     */
    LINK,

    /**
     * Trivia giveaways.
     */
    TRIVIA_GIVEAWAY,

    /**
     * Product carousels.
     */
    PRODUCT,

    /**
     * Sold out events in product carousels.
     */
    PRODUCT_SOLD_OUT,

    /**
     * Live transcriptions/captions.
     */
    TRANSCRIPTION
}
