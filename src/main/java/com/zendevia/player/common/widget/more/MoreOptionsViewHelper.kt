/*
 * Holds the more-options visibility as a state flow starting at false, readable directly or by
 * collecting.
 */
package com.zendevia.player.common.widget.more

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class MoreOptionsViewHelper {

    private val _isMorOptionsVisibleFlow = MutableStateFlow(false)
    val isMorOptionsVisibleFlow: StateFlow<Boolean> = _isMorOptionsVisibleFlow

    fun isVisible(): Boolean {
        return isMorOptionsVisibleFlow.value
    }

    fun onMoreOptionsVisibilityChanged(isVisible: Boolean) {
        // Setting the value it already holds emits nothing, because StateFlow skips equal values.
        _isMorOptionsVisibleFlow.value = isVisible
    }
}
