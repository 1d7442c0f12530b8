/*
 * Produces an initial value by kind: kind 1 yields a new MutableState holding false, and every
 * other kind yields Unit.
 */
package com.dalnenia.shkmalls.ui.screen.brand

import androidx.compose.runtime.mutableStateOf

class DefaultStateProvider(
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any {
        return when (kind) {
            0 -> Unit
            // Each call creates a new state object, so a caller must keep the returned value to
            // preserve it.
            1 -> mutableStateOf(false)
            else -> Unit
        }
    }
}
