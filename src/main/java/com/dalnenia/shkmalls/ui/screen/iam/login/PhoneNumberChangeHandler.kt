package com.dalnenia.shkmalls.ui.screen.iam.login

import androidx.compose.runtime.MutableState

/** Variant 0 stores the entered phone number; any other variant stores a boolean flag. */
class PhoneNumberChangeHandler(private val state: MutableState<Any?>, private val variant: Int) : (Any?) -> Unit {
    /**
     * Variant 0 expects a String and any other variant a Boolean. A mismatch throws
     * ClassCastException before the state is written.
     */
    override fun invoke(p1: Any?) {
        when (variant) {
            0 -> {
                val it = p1 as String
                state.value = it
            }

            else -> {
                val it = p1 as Boolean
                state.value = it
            }
        }
    }
}
