/*
 * Returns a new mutableStateOf("") holder when kind is 2, and Unit for every other kind.
 */
package com.dalnenia.shkmalls.ui.screen.parking.contactlessParking

import androidx.compose.runtime.mutableStateOf

class SwitchingAction(private val kind: Int) : () -> Any {
    override fun invoke(): Any =
        when (kind) {
            0 -> Unit
            1 -> Unit
            2 -> mutableStateOf("")
            3 -> Unit
            else -> Unit
        }
}
