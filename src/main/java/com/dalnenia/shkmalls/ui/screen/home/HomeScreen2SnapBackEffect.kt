/*
 * Snaps the home screen's nested scroll back to an expanded, top-scrolled layout when a short drag
 * ends. A coroutine in the receiver scope collects scrollEvents. Each time scrolling stops with a
 * positive vertical drag offset below the threshold in pixels, it waits 500 ms. It then clears the
 * offsets, expands the layout, sets the state to EXPANDED and scrolls to the top.
 */
package com.dalnenia.shkmalls.ui.screen.home

import androidx.compose.foundation.ScrollState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.CenterSectionState
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.HomeNestedScrollState
import com.dalnenia.shkmalls.ui.base.home.nestedscroll.NestedScrollState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun CoroutineScope.homeScreen2SnapBackEffect(
    nestedScrollState: HomeNestedScrollState,
    density: Density,
    scrollState: ScrollState,
    threshold: Dp
) {
    launch {
        // Events are handled one at a time, so the next one is not processed until the delay and
        // scroll of the current one finish.
        nestedScrollState.scrollEvents.collect { scrolling->
            if (!scrolling && nestedScrollState.dragOffset.value.y > 0f) {
                // With a threshold of 80.dp and density 2.0, the limit is 160 px. A drag offset of
                // 100 px snaps back, while 200 px is left as it is.
                if (nestedScrollState.dragOffset.value.y < with(density) { threshold.toPx() }) {
                    // The offset is not rechecked after this wait, so the reset runs regardless of
                    // what changed during it.
                    delay(500)
                    nestedScrollState.lastOffset.value = Offset.Zero
                    if (CenterSectionState.EXPANDED != nestedScrollState.layoutState.value) {
                        nestedScrollState.layoutState.value = CenterSectionState.EXPANDED
                    }
                    nestedScrollState.dragOffset.value = Offset.Zero

                    // Immediately update `NestedScrollState`
                    nestedScrollState.setState(NestedScrollState.EXPANDED)

                    // Scroll back to the top
                    scrollState.scrollTo(0)
                }
            }
        }
    }
}
