package com.dalnenia.shkmalls.ui.base

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.platform.SoftwareKeyboardController

// Every variant shows the keyboard once the field gains focus.
class FocusKeyboardShower(val keyboardController: SoftwareKeyboardController?, val variant: Int) :
    (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
        // Losing focus never hides the keyboard, and a null controller does nothing.
        if (state.isFocused) {
            keyboardController?.show()
        }
    }
}
