/*
 * Bundles boolean flags for what a live view shows and allows into one immutable value; a default
 * instance has every flag false except isSwipeAllowed and isBadgeVisible.
 */
package com.zendevia.player.pager.livestreamplayer.internal.live

/**
 * Changes are made with copy(), so copy(isLoaderVisible = true) keeps the other 24 flags as they
 * were, and equality compares all 25 fields.
 */
data class LiveUiState(
    val isLoaderVisible: Boolean = false,
    val isErrorVisible: Boolean = false,
    val isEnterBtnVisible: Boolean = false,
    val isTitleVisible: Boolean = false,
    val isShareBtnVisible: Boolean = false,
    val isHighlightedProductsVisible: Boolean = false,
    val isHeartVisible: Boolean = false,
    val isChatInputVisible: Boolean = false,
    val isChatEmojisVisible: Boolean = false,
    val isChatMessagesVisible: Boolean = false,
    val isUpdateNameVisible: Boolean = false,
    val isBottomButtonsVisible: Boolean = false,
    val isPinnedMessageVisible: Boolean = false,
    val isShoppingBagVisible: Boolean = false,
    val isPollVisible: Boolean = false,
    val isQuestionVisible: Boolean = false,
    val isGiveawayVisible: Boolean = false,
    val isTriviaGiveawayVisible: Boolean = false,
    val isLinkVisible: Boolean = false,
    val isSwipeAllowed: Boolean = true,
    val keepScreenOn: Boolean = false,
    val isLiveCaptionVisible: Boolean = false,
    val isBadgeVisible: Boolean = true,
    val isSubtitleOpened: Boolean = false,
    val isTranscriptionEnabled: Boolean = false
)
