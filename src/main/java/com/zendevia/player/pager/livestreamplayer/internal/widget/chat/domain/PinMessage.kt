/*
 * Models pin events: a reset, a pinned message with text and optional username, or an unpin by
 * message id.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.domain

sealed interface PinMessage {

    object Reset: PinMessage

    data class Pinned(
        val messageId: String,
        val message: String,
        val username: String?
    ) : PinMessage {
        /**
         * For coupon ids the message text is returned as the product id, and otherwise the result
         * is null.
         */
        val productId: String? get() {
            return if (isCouponMessageId(messageId)) message else null
        }

        companion object {
            private const val COUPON_MESSAGE_PREFIX = "coupon_message"

            fun isCouponMessageId(messageId: String): Boolean {
                return messageId.startsWith(COUPON_MESSAGE_PREFIX)
            }
        }
    }

    data class Unpinned(val messageId: String): PinMessage
}
