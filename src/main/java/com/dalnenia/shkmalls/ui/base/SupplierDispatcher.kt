package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.mutableStateOf

/** No-argument lambda bodies of the base components, selected by [index]. */
class SupplierDispatcher(private val index: Int) : () -> Any {
    override fun invoke(): Any =
        when (index) {
            0 -> Unit
            // Each call creates a new state holder starting empty, never a shared one.
            1 -> mutableStateOf("")
            2 -> mutableStateOf("")
            3 -> Unit
            4 -> true
            5 -> Unit
            6 -> true
            7 -> Unit
            8 -> 0
            else -> Unit
        }
}
