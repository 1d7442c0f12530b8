/*
 * Returns a default value chosen by caseIndex: indices 12 and 15 give an int state at 0, and 16
 * and 17 give a boolean state at false. Indices 0 to 11, 13, 14, 18 and 19 give Unit, and any
 * other index gives an empty string.
 */
package com.dalnenia.shkmalls.ui.component.campaign

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * No-argument callback returning a fresh state holder, [Unit] or an empty string, selected by [caseIndex].
 */
class ComposeDefaultsLambda(
    val caseIndex: Int
) : () -> Any? {

    /**
     * Each call builds a new state holder, so a caller that needs one shared instance must keep
     * the first result.
     */
    override fun invoke(): Any? = when (caseIndex) {
        12 -> mutableIntStateOf(0)
        15 -> mutableIntStateOf(0)
        16 -> mutableStateOf(false)
        17 -> mutableStateOf(false)
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5 -> Unit
        18 -> Unit
        19 -> Unit
        6 -> Unit
        7 -> Unit
        8 -> Unit
        9 -> Unit
        10 -> Unit
        11 -> Unit
        13 -> Unit
        14 -> Unit
        else -> ""
    }
}
