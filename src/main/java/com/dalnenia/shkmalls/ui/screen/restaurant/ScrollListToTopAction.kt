/*
 * Jumps the list state to its first item at zero offset, without animation, and ignores the scope
 * argument.
 */
package com.dalnenia.shkmalls.ui.screen.restaurant

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollListToTopAction (state: LazyListState) : suspend (CoroutineScope) -> Unit {
    val state = state
    override suspend fun invoke(scope: CoroutineScope) {
        state.scrollToItem(0, 0)
    }
}
