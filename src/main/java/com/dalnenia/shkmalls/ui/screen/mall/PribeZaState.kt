/*
 * Keeps the selected index as an observable int that survives saved-state restoration.
 */
package com.dalnenia.shkmalls.ui.screen.mall

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class PribeZaState(
    initialIndex: Int
) {
    val selectedIndex: MutableIntState =
        mutableIntStateOf(initialIndex)

    companion object {
        // Saves the index as a one-element list and rebuilds the state from element 0.
        val saver: Saver<PribeZaState, *> = listSaver(
            save = { listOf(it.selectedIndex.intValue) },
            restore = { PribeZaState(it[0]) }
        )
    }
}
