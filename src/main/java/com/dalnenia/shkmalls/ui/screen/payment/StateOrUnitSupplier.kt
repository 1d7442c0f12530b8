/*
 * Returns a new MutableState set to false for codes 4, 13 and 14, and Unit for any other code.
 */
package com.dalnenia.shkmalls.ui.screen.payment

import androidx.compose.runtime.mutableStateOf

class StateOrUnitSupplier (val value: Int): () -> Any {
    override fun invoke(): Any {
        return when(value){
            4 -> mutableStateOf(false)
            13 -> mutableStateOf(false)
            14 -> mutableStateOf(false)
            else -> Unit
        }
    }
}
