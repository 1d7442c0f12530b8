/*
 * Reports whether the status is currently Loading, re-reading the state's value on every call.
 */
package com.dalnenia.shkmalls.fragment

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import model.MainModel

internal class StateEqualsCheck(state: MutableState<MainModel.Status>) : () -> Boolean {
    /**
     * Held as read-only State, so this check can read the status but never write it.
     */
    private val state: State<MainModel.Status> = state

    override fun invoke(): Boolean = state.value == MainModel.Status.Loading
}
