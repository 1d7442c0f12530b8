package com.dalnenia.shkmalls.ui.base

/** Two-argument no-op lambdas of the base components, selected by [index]. */
class BiFunctionDispatcher(private val index: Int) : (Any, Any) -> Any {
    /**
     * Every index ignores both arguments and returns Unit.
     */
    override fun invoke(
        p1: Any,
        p2: Any
    ): Any =
        when (index) {
            0 -> Unit
            1 -> Unit
            2 -> Unit
            else -> Unit
        }
}
