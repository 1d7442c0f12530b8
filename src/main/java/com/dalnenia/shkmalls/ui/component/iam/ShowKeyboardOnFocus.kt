/*
 * A focus callback that asks the software keyboard to show whenever the focus state reports
 * focused. Every kind does the same, and a null controller shows nothing.
 */
package com.dalnenia.shkmalls.ui.component.iam

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController

class ShowKeyboardOnFocus(
    private val controller: SoftwareKeyboardController?,
    private val kind: Int
) : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        when (kind) {
            0 -> if (state.isFocused) controller?.show()
            1 -> if (state.isFocused) controller?.show()
            2 -> if (state.isFocused) controller?.show()
            else -> if (state.isFocused) controller?.show()
        }
    }
}
