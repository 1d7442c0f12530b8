package com.dalnenia.shkmalls.ui.screen.myProfile.reward

import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf

/**
 * No-argument callbacks and initial state factories of the reward screens, chosen by [kind].
 */
class MyRewardSupplier(private val kind: Int) : () -> Any {
   /**
    * Each call returns a new state object; kinds 1 and 5 start at 0, and kind 6 starts at REWARDS.
    */
   override fun invoke(): Any = when (kind) {
      0 -> Unit
      1 -> mutableIntStateOf(0)
      2 -> Unit
      3 -> Unit
      4 -> Unit
      5 -> mutableIntStateOf(0)
      6 -> mutableStateOf(MyRewardCategory.REWARDS)
      7 -> Unit
      else -> Unit
   }
}
