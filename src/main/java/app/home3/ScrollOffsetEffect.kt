/*
 * Collects navState's scroll offset flow into a ScrollOffsetCollector that writes loadingProgress.
 */
package app.home3

import androidx.compose.runtime.MutableState
import app.navigation.NavViewModel

internal suspend fun ScrollOffsetEffect(
    navState: NavViewModel,
    loadingProgress: MutableState<Float>
) {
    navState.scrollOffset.collect(ScrollOffsetCollector(loadingProgress))
}
