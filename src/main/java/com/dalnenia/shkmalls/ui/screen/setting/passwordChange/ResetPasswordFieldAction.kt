package com.dalnenia.shkmalls.ui.screen.setting.passwordChange

import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusManager

/**
 * Single-argument callback shared by the reset password fields; [action] selects
 * which state is updated, or clears the focus for any other value.
 */
public class ResetPasswordFieldAction(
    private val target: Any,
    private val action: Int
) : (Any) -> Unit {
    /**
     * For actions 0 to 2, target must be a MutableState<Boolean> and p1 a Boolean, or the cast
     * throws; any other action needs a FocusManager.
     */
    public override fun invoke(`p1`: Any) {
        when (action) {
             0 -> (target as MutableState<Boolean>).value = p1 as Boolean
             1 -> (target as MutableState<Boolean>).value = p1 as Boolean
             2 -> (target as MutableState<Boolean>).value = p1 as Boolean
             else -> (target as FocusManager).clearFocus()
        }
    }
}
