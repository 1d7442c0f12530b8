/*
 * Keeps the chosen category name as observable Compose state, so reads during composition
 * recompose when it changes.
 */
package com.dalnenia.shkmalls.ui.screen.reward.rewardListAll

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.listSaver
import androidx.compose.runtime.saveable.Saver

class RewardListCategoryState(_categoryName: String) {
    val categoryName = mutableStateOf(_categoryName)

    companion object {
        // Stores the name as a one-element list; restore reads index 0 back, so save and restore
        // must keep the same order.
        val categoryStateSaver: Saver<RewardListCategoryState, *> = listSaver(
            save = { listOf(it.categoryName.value) },
            restore = { RewardListCategoryState(it[0] as String) },
        )
    }
}
