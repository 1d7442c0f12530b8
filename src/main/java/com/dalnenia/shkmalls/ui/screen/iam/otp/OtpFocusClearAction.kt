/*
 * Acts as a keyboard action callback that clears focus through the given focus manager. Every
 * branch of the type switch, including the fallback for unlisted values, makes the same call, so
 * type does not change the result.
 */
package com.dalnenia.shkmalls.ui.screen.iam.otp

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.focus.FocusManager

class OtpFocusClearAction(
    private val focusManager: FocusManager,
    private val type: Int,
) : (KeyboardActionScope.() -> Unit) {
    override fun invoke(ctx: KeyboardActionScope) {
        when(type) {
            0 -> {
                focusManager.clearFocus()
            }

            1 -> {
                focusManager.clearFocus()
            }

            2 -> {
                focusManager.clearFocus()
            }

            else -> {
                focusManager.clearFocus()
            }
        }
    }
}
