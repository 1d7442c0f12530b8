/*
 * Holds one checked flag as Compose state and lets it survive recreation through a list saver.
 */
package com.dalnenia.shkmalls.ui.screen.myProfile.wallet

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver

class MyWalletListState(checked: Boolean) {
    val checkedState = mutableStateOf(checked)


    companion object {
        // Saves the flag as a one-element list, and restore reads index 0 back as a Boolean.
        val STATE_SAVER = listSaver(
            save = {
                listOf<Any>(it.checkedState.value)
            },
            restore = {
                MyWalletListState(
                    checked = it[0] as Boolean,
                )
            }
        )
    }
}
