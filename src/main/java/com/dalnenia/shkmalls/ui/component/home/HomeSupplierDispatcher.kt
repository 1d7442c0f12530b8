/*
 * Returns a value for a given kind. Kinds 11 and 15 get a new integer state starting at 0, kind 12
 * gets a new boolean state starting at false, and every other kind gets Unit.
 */
package com.dalnenia.shkmalls.ui.component.home

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

internal class HomeSupplierDispatcher(
    private val kind: Int,
) : (() -> Any?) {
    override fun invoke(): Any? = when (kind) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> mutableIntStateOf(0)
        12 -> mutableStateOf(false)
        13 -> Unit
        14 -> Unit
        15 -> mutableIntStateOf(0)
        16 -> Unit
        17 -> Unit
        18 -> Unit
        else -> Unit
    }
}
