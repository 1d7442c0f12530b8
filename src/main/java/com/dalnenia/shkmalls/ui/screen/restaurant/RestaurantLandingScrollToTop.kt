package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.lazy.LazyListState

/** Scrolls the list back to its first item. */
internal suspend fun RestaurantLandingScrollToTop(lazyListState: LazyListState) {
    // Suspends until the scroll animation finishes, so it must be called from a coroutine.
    lazyListState.animateScrollToItem(0)
}
