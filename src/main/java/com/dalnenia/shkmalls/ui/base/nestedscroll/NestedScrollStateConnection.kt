/*
 * Takes scroll deltas before the child does whenever the header should move, adding them whole to
 * the shared offset. NestedScrollLayout clamps the offset on its next measure pass.
 */
package com.dalnenia.shkmalls.ui.base.nestedscroll

import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource

class NestedScrollStateConnection(
    private val isChildScrolled: State<Boolean> = mutableStateOf(false),
    private val state: NestedScrollLayoutState
) : NestedScrollConnection {
    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        // While the child reports being scrolled, nothing is consumed and the child gets the whole
        // delta.
        if (isChildScrolled.value) {
            return Offset.Zero
        }

        // While SCROLLING, both directions are taken. When EXPANDED, only upward (negative y)
        // deltas are taken, and when COLLAPSED only downward ones; any other delta is left for the
        // child.
        if (state.state.value == CollapseState.SCROLLING || (state.state.value == CollapseState.EXPANDED && available.y < 0) || (state.state.value == CollapseState.COLLAPSED && available.y > 0)) {
            // The whole available delta is reported as consumed, even the part the layout later
            // clamps away.
            state.offset.value = state.offset.value.plus(available)
            return available
        }

        return Offset.Zero
    }
}
