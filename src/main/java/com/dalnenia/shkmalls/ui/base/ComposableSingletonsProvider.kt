/*
 * Maps an integer index to an initial value: Unit for indices 0 to 22 and 25, and a new
 * MutableState for 23, 24, 26, 27, 28 and any other index.
 */
package com.dalnenia.shkmalls.ui.base

import androidx.compose.runtime.mutableStateOf

/**
 * Index 24 holds "+852", 27 holds false, and the rest hold an empty string; each invoke builds a
 * fresh state, so callers must keep the returned object to share it.
 */
class ComposableSingletonsProvider(val index: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (index) {
            0 -> return Unit
            1 -> return Unit
            2 -> return Unit
            3 -> return Unit
            4 -> return Unit
            5 -> return Unit
            6 -> return Unit
            7 -> return Unit
            8 -> return Unit
            9 -> return Unit
            10 -> return Unit
            11 -> return Unit
            12 -> return Unit
            13 -> return Unit
            14 -> return Unit
            15 -> return Unit
            16 -> return Unit
            17 -> return Unit
            18 -> return Unit
            19 -> return Unit
            20 -> return Unit
            21 -> return Unit
            22 -> return Unit
            23 -> return mutableStateOf("")
            24 -> return mutableStateOf("+852")
            25 -> return Unit
            26 -> return mutableStateOf("")
            27 -> return mutableStateOf(false)
            28 -> return mutableStateOf("")
            else -> return mutableStateOf("")
        }
    }

}
