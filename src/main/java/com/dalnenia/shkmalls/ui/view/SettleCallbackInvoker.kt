/*
 * Passes the state's current consumedState value to the wrapped function on each invoke.
 */
package com.dalnenia.shkmalls.ui.view

private class SettleCallbackInvoker(
    private val function: (Boolean) -> Unit,
    private val state: NestedScrollViewState
) {
    operator fun invoke() {
        function.invoke(state.consumedState.value)
    }
}
