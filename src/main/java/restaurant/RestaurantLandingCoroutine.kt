/*
 * Resets the landing list to its first item at zero offset.
 */
package restaurant

import androidx.compose.foundation.lazy.LazyListState

suspend fun RestaurantLandingCoroutine( listState: LazyListState) {
    listState.scrollToItem(0, 0)
}
