/*
 * Jumps the list to its first item with no offset, suspending.
 */
package restaurant

import androidx.compose.foundation.lazy.LazyListState

suspend fun ListScrollRunner(listState: LazyListState) {
    listState.scrollToItem(0, 0)
}
