/*
 * Each invocation sets the held popup state to null, so it can be passed as a () -> Unit callback.
 */
package com.dalnenia.shkmalls.fragment

import androidx.compose.runtime.MutableState
import ui.PopupContent

internal class ResetStateAction(private val state: MutableState<PopupContent?>) : () -> Unit {
    override fun invoke() {
        state.value = null
    }
}
