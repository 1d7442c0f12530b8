/*
 * Callback that sets the given Boolean state to true, so Compose readers of it recompose.
 */
package com.dalnenia.shkmalls.ui.screen.welmeVo.hotKey

import androidx.compose.runtime.MutableState

class SetLabelTrueAction(private val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        state.value = true
    }
}
