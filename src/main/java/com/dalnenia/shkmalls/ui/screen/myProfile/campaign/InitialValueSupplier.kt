/*
 * Maps an integer mode to an initial value. Modes 9, 11, 12, 20 and 21 give a new Boolean state
 * starting false, modes 13 and 14 give a new nullable state starting null, and all other modes
 * give Unit.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.campaign

import androidx.compose.runtime.mutableStateOf

// Shared factory: each mode yields either Unit or a fresh initial state holder.
class InitialValueSupplier(private val mode: Int) : () -> Any {
    override fun invoke(): Any = when (mode) {
        0 -> Unit
        1 -> Unit
        2 -> Unit
        3 -> Unit
        4 -> Unit
        5, 6, 7, 8 -> Unit
        9 -> mutableStateOf(false)
        10 -> Unit
        11 -> mutableStateOf(false)
        12 -> mutableStateOf(false)
        // The holder is typed Any? so it can later take a value of any type.
        13 -> mutableStateOf<Any?>(null)
        14 -> mutableStateOf<Any?>(null)
        15, 16, 17, 18, 19 -> Unit
        20 -> mutableStateOf(false)
        21 -> mutableStateOf(false)
        22, 23, 24, 25 -> Unit
        else -> Unit
    }
}
