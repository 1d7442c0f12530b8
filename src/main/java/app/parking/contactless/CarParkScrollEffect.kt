/*
 * Scrolls a lazy list once, on first composition, to where group scrollIndex starts, skipping
 * every earlier group's items and header rows.
 */
package app.parking.contactless

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState

@Composable
fun CarParkScrollEffect(
    scrollIndex: Int,
    scrollOffset: Int,
    state: LazyListState,
    itemCount: MutableIntState,
    scrollOffsetCollection: MutableState<List<Int>>
) {
    LaunchedEffect(Unit) {
        itemCount.intValue = scrollIndex
        // Each preceding group adds its item count plus one header row
        var index = scrollOffset
        for (i in 0 until itemCount.intValue) {
            index += scrollOffsetCollection.value[i] + 1
        }
        // Example: scrollIndex 2, scrollOffset 1 and group sizes [3, 4] give 1+4+5 = 10, while
        // scrollIndex 0 always scrolls to row 0.
        val _scrollIndex = if (itemCount.intValue == 0) 0 else index
        state.scrollToItem(index = _scrollIndex, scrollOffset = 0)
    }
}
