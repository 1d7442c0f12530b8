/*
 * Holds the display state of a pinned chat message and builds it through three factories:
 * collapsed, expanded and unpinned. Each factory sets the expansion flag, text view state and
 * arrow rotation together, so a collapsed or unpinned state points the arrow DOWN and an expanded
 * one points it UP. Only collapsed takes coupon fields. Expanded and unpinned leave them null, so
 * isCouponMessage is false for those states.
 */
package com.zendevia.player.pager.livestreamplayer.internal.widget.chat.presentation.pinmessage

internal data class UiState(
    val messageId: String?,
    val isVisible: Boolean,
    val isMessageVisible: Boolean,
    val message: String? = null,
    val username: String? = null,
    val isExpanded: Boolean,
    val textViewState: TextViewState,
    val arrowRotation: ArrowRotation,
    val couponCode: String? = null,
    val discountDescription: String? = null,
) {
    /**
     * Needs both fields non-null. A state with a coupon code but no discount description is
     * treated as a plain message.
     */
    fun isCouponMessage(): Boolean {
        return couponCode != null && discountDescription != null
    }

    companion object {
        fun collapsed(
            messageId: String?,
            isVisible: Boolean,
            message: String,
            username: String?,
            couponCode: String?,
            discountDescription: String?,
        ) = UiState(
            messageId = messageId,
            isVisible = isVisible,
            isMessageVisible = true,
            message = message,
            username = username,
            isExpanded = false,
            textViewState = TextViewState.collapsed(),
            arrowRotation = ArrowRotation.DOWN,
            couponCode = couponCode,
            discountDescription = discountDescription,
        )

        /**
         * Username is non-null here, unlike collapsed. Coupon fields take their null defaults, so
         * expanding a coupon message through this factory drops its coupon data.
         */
        fun expanded(
            messageId: String?,
            isVisible: Boolean,
            message: String,
            username: String,
        ) = UiState(
            messageId = messageId,
            isVisible = isVisible,
            isMessageVisible = true,
            message = message,
            username = username,
            isExpanded = true,
            textViewState = TextViewState.expanded(),
            arrowRotation = ArrowRotation.UP,
        )

        /**
         * Clears the id and text and hides the message. isVisible defaults to true, so the pin
         * area can stay shown with no message in it.
         */
        fun unpinned(isVisible: Boolean = true) = UiState(
            messageId = null,
            isVisible = isVisible,
            isMessageVisible = false,
            message = null,
            username = null,
            isExpanded = false,
            textViewState = TextViewState.collapsed(),
            arrowRotation = ArrowRotation.DOWN,
            couponCode = null,
            discountDescription = null,
        )
    }
}
