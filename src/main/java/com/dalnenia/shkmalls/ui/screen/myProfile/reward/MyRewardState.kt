package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.listSaver

class MyRewardState(selectedTab: MyRewardTab) {
   val selectedTab: MutableState<MyRewardTab> = mutableStateOf(selectedTab)
   /** The list category of the selected tab; HISTORY has no list of its own and reads as REWARDS. */
   val category: State<MyRewardCategory> = derivedStateOf {
      when (this.selectedTab.value) {
         MyRewardTab.EVENT -> MyRewardCategory.EVENTS
         MyRewardTab.Promo -> MyRewardCategory.Promos
         else -> MyRewardCategory.REWARDS
      }
   }

   companion object {
      // Only the selected tab is saved, so it must be a value the saved-state registry can hold;
      // restore expects it at index 0.
      val Saver: Saver<MyRewardState, *> =
         listSaver(
            save = { listOf(it.selectedTab.value) }, // save current tab
            restore = { MyRewardState(it[0] as MyRewardTab) } // restore tab
         )
   }
}
