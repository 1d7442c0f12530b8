/*
 * Each invoke installs the wrapped function as the state's onSettleCallback and replaces any
 * earlier one.
 */
package com.dalnenia.shkmalls.ui.view

private class SettleCallbackSetter(private val state: NestedScrollViewState, private val function: (Boolean) -> Unit) {
    operator fun invoke() {
        state.onSettleCallback = function
    }

}
