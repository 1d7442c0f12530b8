package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import com.dalnenia.shkmalls.share.data.myreward.MyReward

/**
 * Two-argument callbacks of the reward screens, chosen by [kind]: the reward list item key
 * and the save step of [MyRewardState.Saver].
 */
class MyRewardStateSaver(private val kind: Int) : (Any?, Any?) -> Any {
   override fun invoke(p1: Any?, p2: Any?): Any = when (kind) {
      // For id "42" at index 3 the key is "42_3", so repeated ids still get distinct keys.
      0 -> {
         val index = p1 as Int
         val reward = p2 as MyReward
         "${reward.id}_$index"
      }

      else -> {
         // p1 is ignored; the result matches what MyRewardState.Saver saves.
         val state = p2 as MyRewardState
         listOf(state.selectedTab.value)
      }
   }
}
